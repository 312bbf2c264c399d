package com.tordatix.utils

import android.annotation.SuppressLint
import android.app.Application

/**
 * Holds the Application that AgreeApplication hands over in onCreate, for code that has no
 * context of its own.
 */
@SuppressLint("StaticFieldLeak")
object Utils {
    private var application: Application? = null

    fun init(app: Application) {
        application = app
    }

    /**
     * Throws until init has run.
     */
    @get:JvmName("app")
    val app: Application
        get() = application ?: throw IllegalStateException("Utils.init has not been called")

    fun getApp(): Application = app
}
