/*
 * Sends the user to system screens that control whether the app keeps running in the background:
 * the battery-optimization exemption request, the battery usage summary, and vendor-specific
 * autostart or background-management pages picked by a chain of RomUtils checks. Each launch uses
 * the given FragmentActivity when there is one. Otherwise it uses the application context with
 * FLAG_ACTIVITY_NEW_TASK, since a non-activity context cannot start an activity without a new
 * task. Fallbacks depend on startActivity throwing when a package or component cannot be started,
 * so the helpers try candidates in order and autoStart ends at the app details page.
 */
package com.tordatix.base.utils

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.tordatix.utils.Utils
import com.tordatix.utils.rom.a as RomUtils
import com.tordatix.utils.toast

class KeepAliveUtil {

    /**
     * 是否忽略电池优化
     */
    fun isIgnoringBatteryOptimizations(): Boolean =
        ContextCompat.getSystemService(Utils.app, PowerManager::class.java)?.let { pm ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
            pm.isIgnoringBatteryOptimizations(Utils.app.packageName)
        } ?: false

    /**
     * 打开电量设置
     */
    fun openBatterySetting() =
        Intent(Intent.ACTION_POWER_USAGE_SUMMARY).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }.run {
            // The flag is needed because Utils.app is an application context, not an activity.
            Utils.app.startActivity(this)
        }

    /**
     * 启动忽略电池优化
     */
    @SuppressLint("BatteryLife")
    @RequiresApi(Build.VERSION_CODES.M)
    fun startBatteryOptimizations(context: FragmentActivity? = null) {
        // When the app is already exempt, only a toast is shown and no system request dialog is
        // opened.
        if (isIgnoringBatteryOptimizations()) {
            "已启动".toast()
        } else {
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                // The request action needs a package: URI naming this app, and the system dialog
                // applies to that package.
                data = "package:${Utils.app.packageName}".toUri()
            }.run {
                // context?.startActivity yields null only when context is null, so the
                // application-context branch runs only without an activity.
                context?.startActivity(this) ?: let {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Utils.app.startActivity(this)
                }
            }
        }
    }

    fun autoStart(context: FragmentActivity? = null) {
        try {
            // Branches are tested from top to bottom and the first check that returns true wins,
            // so the order decides the result if several match. Any Throwable from a helper ends
            // in goOtherSetting.
            when {
                RomUtils.B() -> goXiaomiSetting(context)
                RomUtils.n() -> goHuaweiSetting(context)
                RomUtils.v() -> goOPPOSetting(context)
                RomUtils.A() -> goVIVOSetting(context)
                RomUtils.r() -> goMeizuSetting(context)
                RomUtils.x() -> goSamsungSetting(context)
                RomUtils.p() -> goLetvSetting(context)
                RomUtils.y() -> goSmartisanSetting(context)
                RomUtils.i() -> go360Setting(context)
                RomUtils.u() -> goOnePlusSetting(context)
                else -> goOtherSetting(context)
            }
        } catch (e: Throwable) {
            goOtherSetting(context)
        }
    }

    private fun goXiaomiSetting(context: FragmentActivity?) {
        showActivity(
            context,
            "com.miui.securitycenter",
            "com.miui.permcenter.autostart.AutoStartManagementActivity"
        )
    }

    private fun goHuaweiSetting(context: FragmentActivity?) {
        // If the first component cannot be started, the call throws and the second component in
        // the same package is tried. A failure there goes up to autoStart.
        try {
            showActivity(
                context,
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
            )
        } catch (e: Throwable) {
            showActivity(
                context,
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
            )
        }
    }

    private fun goOPPOSetting(context: FragmentActivity?) {
        // Tries four packages in order, each only if the launch before it threw. A failure on the
        // last one goes up to autoStart.
        try {
            showActivity(context, "com.coloros.phonemanager")
        } catch (e1: Throwable) {
            try {
                showActivity(context, "com.oppo.safe")
            } catch (e2: Throwable) {
                try {
                    showActivity(context, "com.coloros.oppoguardelf")
                } catch (e3: Throwable) {
                    showActivity(context, "com.coloros.safecenter")
                }
            }
        }
    }

    private fun goVIVOSetting(context: FragmentActivity?) {
        showActivity(context, "com.iqoo.secure")
    }

    private fun goMeizuSetting(context: FragmentActivity?) {
        showActivity(context, "com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity")
    }

    private fun goSamsungSetting(context: FragmentActivity?) {
        try {
            // The first package is tried first and the second only if that launch throws.
            showActivity(context, "com.samsung.android.sm_cn")
        } catch (e: Throwable) {
            showActivity(context, "com.samsung.android.sm")
        }
    }

    private fun goLetvSetting(context: FragmentActivity?) {
        showActivity(context, "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")
    }

    private fun goSmartisanSetting(context: FragmentActivity?) {
        showActivity(context, "com.smartisanos.security")
    }

    private fun go360Setting(context: FragmentActivity?) {
        showActivity(context, "com.yulong.android.coolsafe", "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity")
    }

    private fun goOnePlusSetting(context: FragmentActivity?) {
        showActivity(
            context,
            "com.oneplus.security",
            "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
        )
    }

    /**
     * Opens the standard app details page for this package, which is the last resort for every
     * path in autoStart.
     */
    private fun goOtherSetting(context: FragmentActivity?) {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", Utils.app.packageName, null)
        }.run {
            context?.startActivity(this) ?: let {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.app.startActivity(this)
            }
        }
    }

    private fun showActivity(context: FragmentActivity?, packageName: String) {
        // Starts the package's default launcher activity, not a specific screen.
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry.
        Utils.app.packageManager.getLaunchIntentForPackage(packageName).run {
            context?.startActivity(this) ?: let {
                this?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.app.startActivity(this)
            }
        }
    }

    private fun showActivity(
        context: FragmentActivity?,
        packageName: String,
        activityDir: String
    ) {
        // An explicit ComponentName targets one activity in another app. If that activity cannot
        // be started, startActivity throws and the caller's fallback runs.
        Intent().run {
            component = ComponentName(packageName, activityDir)
            context?.startActivity(this) ?: let {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.app.startActivity(this@run)
            }
        }
    }
}
