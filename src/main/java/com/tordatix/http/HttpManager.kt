package com.tordatix.http

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.tordatix.http.factory.Factory

/**
 * What the requests share once HttpConfig.init has run: the gson that parses bodies, the factory
 * that makes the services and the log level (an android.util.Log priority).
 */
object HttpManager {

    val gson: Gson = Gson()

    var factory: Factory? = null

    /**
     * Log.INFO maps to BASIC in Level.convert.
     */
    var level: Int = Log.INFO

    /**
     * Null until HttpConfig.init has run.
     */
    var context: Context? = null
}
