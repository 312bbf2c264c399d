package com.tordatix.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.util.TypedValue

/*
 * App-wide helpers on the Application from Utils: starting activities, the main thread, dp,
 * process and app info.
 */

fun isMainThread(): Boolean = ThreadUtil.isMainThread()

fun runUIThread(delayMills: Long? = null, action: () -> Unit) {
    ThreadUtil.runUIThread(delayMills, action)
}

fun Long.runUIThread(action: () -> Unit) {
    ThreadUtil.runUIThread(this, action)
}

/**
 * Starts the activity from the application context, so the intent gets FLAG_ACTIVITY_NEW_TASK.
 */
fun startAct(clazz: Class<*>, block: Intent.() -> Unit = {}) {
    val intent = Intent(Utils.app, clazz).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        block()
    }
    Utils.app.startActivity(intent)
}

@JvmName("startActSelf")
fun Class<*>.startAct(block: Intent.() -> Unit = {}) {
    startAct(this, block)
}

fun dp2px(dp: Int): Int = dp2px(dp.toFloat()).toInt()

fun dp2px(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Utils.app.resources.displayMetrics)

@JvmName("dp2pxSelf")
fun Int.dp2px(): Int = dp2px(this)

@JvmName("dp2pxSelf")
fun Float.dp2px(): Float = dp2px(this)

fun Context.isMainProcess(): Boolean {
    val app = this
    val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        android.app.Application.getProcessName()
    } else {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
    return processName == null || processName == app.packageName
}

val appName: String
    get() = Utils.app.applicationInfo.loadLabel(Utils.app.packageManager).toString()

val appLogo: Drawable
    get() = Utils.app.applicationInfo.loadIcon(Utils.app.packageManager)

val appVersionName: String
    get() = Utils.app.packageManager.getPackageInfo(Utils.app.packageName, 0).versionName ?: ""

@Suppress("DEPRECATION")
val appVersionCode: Int
    get() = Utils.app.packageManager.getPackageInfo(Utils.app.packageName, 0).versionCode

/**
 * The Android id of this device and user.
 */
val deviceId: String
    get() = Settings.Secure.getString(Utils.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

fun isDarkTheme(): Boolean =
    (Utils.app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun isInstall(packageName: String): Boolean = try {
    Utils.app.packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

@JvmName("isInstallSelf")
fun String.isInstall(): Boolean = isInstall(this)

fun isEmulator(): Boolean {
    val fingerprint = Build.FINGERPRINT
    return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ||
            fingerprint.contains("emulator") || Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") || Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
}
