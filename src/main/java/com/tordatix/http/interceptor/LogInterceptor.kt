package com.tordatix.http.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs requests at the level the last request set (see Level.convert).
 */
object LogInterceptor : Interceptor {

    var level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE

    private val logger = HttpLoggingInterceptor { Log.i("http", it) }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The level is copied on every call, so a change applies to the next request without a new
        // logger.
        logger.level = level
        return logger.intercept(chain)
    }
}
