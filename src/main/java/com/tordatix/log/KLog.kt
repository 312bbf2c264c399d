/*
 * Gates Timber logging behind a debug flag. init stores the flag and, only when it is true, plants
 * a DebugTree whose tag joins a fixed prefix with the simple class name of whoever called KLog. i
 * and e forward to Timber only after init(true); before init, or with false, they do nothing.
 */
package com.tordatix.log

import timber.log.Timber

object KLog {
    private var isDebug = false

    class CustomTagTree(private val customTag: String) : Timber.DebugTree() {
        override fun createStackElementTag(element: StackTraceElement): String {
            val stackTrace = Throwable().stackTrace
            val size = stackTrace.size
            for (i in 0 until size) {
                val trace = stackTrace[i]
                if (trace.className == KLog::class.java.name) {
                    // The first KLog frame in the fresh trace marks the wrapper, so the next frame
                    // is its caller; for example com.app.MainActivity gives the tag "Soul -
                    // MainActivity".
                    val callerElement = stackTrace[i + 1]
                    val callerTag = callerElement.className.substringAfterLast('.')
                    return "$customTag - $callerTag"
                }
            }
            // 如果没有找到KLog类的调用，则使用默认的tag
            return "$customTag - ${element.className.substringAfterLast('.')}"
        }
    }

    fun init(isDebug: Boolean) {
        this.isDebug = isDebug
        if (isDebug) {
            Timber.plant(CustomTagTree("Soul"))
        }
    }

    fun i(msg: String?, vararg args: Any?) {
        if (isDebug) Timber.i(msg, *args)
    }

    fun e(msg: String?, vararg args: Any?) {
        if (isDebug) Timber.e(msg, *args)
    }
}
