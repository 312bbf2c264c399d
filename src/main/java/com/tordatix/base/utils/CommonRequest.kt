package com.tordatix.base.utils

import android.os.Build
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.base.config.AppConfig
import com.tordatix.http.request.Request
import com.tordatix.http.request.addHeard
import com.tordatix.http.request.addParam
import com.tordatix.utils.Utils
import com.tordatix.utils.appVersionCode
import com.tordatix.utils.appVersionName
import com.tordatix.utils.deviceId

/**
 * The user's token as it is stored now, for requests to the app's own server.
 */
fun Request.addCommonHeard(): Request = apply {
    // The token is read on every request, so a login or logout takes effect on the next call.
    val token = CommonUserVM.getUserToken()
    // An empty token sends no Authorization header at all, not an empty one.
    if (token.isNotEmpty()) addHeard("Authorization", token)
}

/**
 * This gives Java callers a separate name. Otherwise this function and the extension above would
 * compile to the same static signature.
 */
@JvmName("addCommonHeardTo")
fun addCommonHeard(request: Request): Request = request.addCommonHeard()

/**
 * Which app sends the request: package, channel, client type and version.
 */
fun Request.addCommonRequest(): Request = addParam("pkg", Utils.getApp().packageName)
    .addParam("channel", AppConfig.channel)
    .addParam("clientType", "android")
    .addParam("version", appVersionName)
    .addParam("versionCode", appVersionCode.toString())

/**
 * Which device sends the request: its id (the test id when one is set), OAID and system.
 */
fun Request.addCommonInfoRequest(): Request =
    addParam("deviceId", AppConfig.dev.testDeviceId.ifEmpty { deviceId })
        .addParam("oaid", AppConfig.oaid)
        .addParam("sysVersion", Build.VERSION.RELEASE)
        .addParam("devBrand", Build.BRAND)
        .addParam("devModel", Build.MODEL)
