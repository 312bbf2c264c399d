/*
 * Helpers for switching threads: a shared pool of 20 threads runs background work, and a Handler
 * on the main looper posts UI work, optionally after a delay.
 */
package com.tordatix.http.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

class ThreadUtil {
    companion object {
        private val handler = Handler(Looper.getMainLooper())
        private val executor = Executors.newFixedThreadPool(20)

        fun isMainThread(): Boolean {
            return Looper.getMainLooper() == Looper.myLooper()
        }

        fun runIOThread(action: () -> Unit) {
            executor.execute {
                action()
            }
        }

        /**
         * With a null delay the action is posted right away; otherwise it runs after delayMills
         * milliseconds.
         */
        fun runUIThread(delayMills: Long? = null, action: () -> Unit) {
            delayMills?.let {
                handler.postDelayed(action, it)
            } ?: handler.post(action)
        }
    }
}
