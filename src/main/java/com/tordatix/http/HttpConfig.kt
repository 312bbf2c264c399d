package com.tordatix.http

import android.content.Context
import com.tordatix.http.factory.Factory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Static builder for the network setup: each setter returns HttpConfig so calls chain, and
 * init hands the values to the factory. The common heads go with every request.
 */
object HttpConfig {

    /**
     * The private setters mean these values change only through the chained set calls below.
     */
    var baseUrl: String = ""
        private set
    var connectTime: Long = 10L
        private set
    var readTime: Long = 10L
        private set
    var writeTime: Long = 10L
        private set
    var isDebug: Boolean = false
        private set
    var errorHandler: ((Throwable) -> Unit)? = null
        private set

    private val commonHead = ConcurrentHashMap<String, String>()

    // Each entry fills the map it is given with heads computed when a request is sent.
    val commHeardInterceptorMap = CopyOnWriteArrayList<(HashMap<String, String>) -> Unit>()

    fun setBaseUrl(baseUrl: String): HttpConfig = apply { this.baseUrl = baseUrl }

    fun setLogLevel(level: Int): HttpConfig = apply { HttpManager.level = level }

    fun setFactory(factory: Factory): HttpConfig = apply { HttpManager.factory = factory }

    fun setConnectTime(seconds: Long): HttpConfig = apply { connectTime = seconds }

    fun setReadTime(seconds: Long): HttpConfig = apply { readTime = seconds }

    fun setWriteTime(seconds: Long): HttpConfig = apply { writeTime = seconds }

    fun setErrorHandler(handler: (Throwable) -> Unit): HttpConfig = apply { errorHandler = handler }

    fun setDebug(isDebug: Boolean): HttpConfig = apply { this.isDebug = isDebug }

    /**
     * A key that is already present has its value replaced.
     */
    fun addHeard(key: String, value: String): HttpConfig = apply { commonHead[key] = value }

    fun removeHead(key: String): HttpConfig = apply { commonHead.remove(key) }

    /**
     * Hands every common head to the action.
     */
    fun registerCommonHead(action: (key: String, value: String) -> Unit) {
        // Iterating a ConcurrentHashMap does not throw if heads are added or removed during the
        // loop.
        commonHead.forEach { (key, value) -> action(key, value) }
    }

    /**
     * Only the application context is kept, so a passed activity is not held.
     */
    fun init(context: Context) {
        HttpManager.context = context.applicationContext
        // setFactory must run before init, or the factory's onCreate is never called.
        HttpManager.factory?.onCreate(context)
    }
}
