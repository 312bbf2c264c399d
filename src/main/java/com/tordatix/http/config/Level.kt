package com.tordatix.http.config

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Maps an android.util.Log priority to how much of a request is logged: the lower the
 * priority, the more is printed.
 */
object Level {

    /**
     * VERBOSE (2) and lower log bodies, DEBUG (3) logs headers, INFO (4) logs basics, and WARN and
     * above log nothing.
     */
    fun convert(level: Int): HttpLoggingInterceptor.Level = when {
        level <= Log.VERBOSE -> HttpLoggingInterceptor.Level.BODY
        level == Log.DEBUG -> HttpLoggingInterceptor.Level.HEADERS
        level == Log.INFO -> HttpLoggingInterceptor.Level.BASIC
        else -> HttpLoggingInterceptor.Level.NONE
    }
}
