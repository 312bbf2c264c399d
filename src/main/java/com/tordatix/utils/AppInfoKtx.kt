package com.tordatix.utils

import android.graphics.drawable.Drawable

/*
 * The get forms of the app info properties in UtilsKtx.kt, for callers that call them as
 * functions.
 */

fun getAppName(): String = appName

fun getAppLogo(): Drawable = appLogo

fun getAppVersionName(): String = appVersionName

fun getAppVersionCode(): Int = appVersionCode

fun getDeviceId(): String = deviceId
