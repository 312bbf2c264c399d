/*
 * Hooks the shared HTTP client setup into the app plugin flow. beforePrivacy does nothing, and
 * afterPrivacy builds the client configuration: the base URL, the timeouts from the local
 * HttpConfig, error logging, the debug flag and a set of device and app headers. It then
 * initializes the client with the application. The token header is added by BasicInUtil.addToken
 * only after init has run.
 */
package com.tordatix.base.plugin

import android.app.Application
import android.os.Build
import com.tordatix.base.config.HttpConfig
import com.tordatix.base.utils.BasicInUtil
import com.tordatix.base.config.AppConfig
import com.tordatix.basic.AppPlugin
import com.tordatix.core.manager.CoreFactory
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.appVersionCode
import com.tordatix.utils.appVersionName
import com.tordatix.utils.deviceId

/**
 * configure network library parameters, e.x.:
 * add http token and other common headers
 **/
class HttpPlugin(
    private var baseUrl: String,
    private val httpConfig: HttpConfig,
) : AppPlugin {

    /**
     * This does nothing, so all client setup and header gathering happens only in afterPrivacy.
     */
    override fun beforePrivacy(application: Application) {}

    override fun afterPrivacy(application: Application) {
        // The fully qualified name tells the client's builder apart from the imported
        // com.tordatix.base.config.HttpConfig, which only supplies the three timeouts. In the
        // device header, a non-empty AppConfig.dev.testDeviceId replaces deviceId. The ua header
        // falls back to an empty string when the http.agent property is null.
        com.tordatix.http.HttpConfig.setBaseUrl(baseUrl)
            .setLogLevel(4)
            .setFactory(CoreFactory())
            .setReadTime(httpConfig.readTime)
            .setWriteTime(httpConfig.writeTime)
            .setConnectTime(httpConfig.connectTime)
            .setErrorHandler { KLog.e("http failed:$it") }
            .setDebug(AppConfig.dev.isDebug)
            .addHeard("pkg", Utils.getApp().packageName)
            .addHeard("device", AppConfig.dev.testDeviceId.ifEmpty { deviceId })
            .addHeard("dev_brand", Build.BRAND)
            .addHeard("dev_model", Build.MODEL)
            .addHeard("client_type", "android")
            .addHeard("sys_version", Build.VERSION.RELEASE)
            .addHeard("channel", AppConfig.channel)
            .addHeard("ver", appVersionName)
            .addHeard("ver_code", appVersionCode.toString())
            .addHeard("ua", System.getProperty("http.agent") ?: "")
            .init(application)

        // add the token header
        BasicInUtil.addToken()
    }
}
