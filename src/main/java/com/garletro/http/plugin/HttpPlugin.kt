/*
 * In afterPrivacy, copies the base URL, the three timeouts from HttpConfig and the debug flag into
 * TordatixHttpConfig, initialises it with the application, and then invokes the supplied action.
 * beforePrivacy does nothing, so no HTTP setup happens at that stage.
 */
package com.garletro.http.plugin

import android.app.Application
import android.util.Log

import com.tordatix.basic.AppPlugin
import com.tordatix.core.manager.CoreFactory
import com.tordatix.http.HttpConfig as TordatixHttpConfig

class HttpPlugin(
    private var baseUrl: String,
    private val httpConfig: HttpConfig,
    private val isDebug: Boolean,
    private val action: () -> Unit
) : AppPlugin {

    override fun afterPrivacy(application: Application) {
        // The log level is fixed at INFO whatever isDebug is, and the error handler turns any
        // exception into an "http failed:" message.
        TordatixHttpConfig
            .setBaseUrl(baseUrl)
            .setLogLevel(Log.INFO)
            .setFactory(CoreFactory())
            .setReadTime(httpConfig.readTime)
            .setWriteTime(httpConfig.writeTime)
            .setConnectTime(httpConfig.connectTime)
            .setErrorHandler { e -> "http failed:$e" }
            .setDebug(isDebug)
            .init(application)
        // Runs after init, so the action sees the HTTP setup already applied.
        action.invoke()
    }

    override fun beforePrivacy(application: Application) {
    }

}
