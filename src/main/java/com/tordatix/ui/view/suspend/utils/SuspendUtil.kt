package com.tordatix.ui.view.suspend.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import com.tordatix.ui.view.suspend.SuspendWindowVM
import com.tordatix.utils.Utils
import com.tordatix.utils.toast

/**
 * Overlay permission and the start and stop of the floating-window services.
 */
class SuspendUtil {
    companion object {
        @Suppress("DEPRECATION")
        fun isServiceRunning(clz: Class<*>): Boolean {
            val manager = Utils.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == clz.name }
        }
    }

    fun commonROMPermissionCheck(): Boolean = Settings.canDrawOverlays(Utils.app)

    fun checkSuspendedWindowPermission(
        context: Activity,
        isShowDialog: Boolean,
        showToast: Boolean,
        onFailure: (() -> Unit)?,
        yes: () -> Unit
    ) {
        if (commonROMPermissionCheck()) {
            yes()
            return
        }
        if (showToast) toast("请开启悬浮窗权限")
        if (!isShowDialog) {
            onFailure?.invoke()
            return
        }
        AlertDialog.Builder(context)
            .setMessage("需要悬浮窗权限才能显示悬浮窗")
            .setPositiveButton("去开启") { _, _ ->
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                )
            }
            .setNegativeButton("取消") { _, _ -> onFailure?.invoke() }
            .show()
    }

    /**
     * The flag goes in before the service starts, because the service copies the map entry of
     * its id when it starts.
     */
    fun start(clz: Class<*>, serviceId: String) {
        SuspendWindowVM.mapService.getOrPut(serviceId) { MutableLiveData() }.value = true
        Utils.app.startService(Intent(Utils.app, clz))
    }

    /**
     * Only hides the window: the service keeps running, since its observers stay in the map and
     * would act for a stopped instance on the next start.
     */
    fun stop(clz: Class<*>, serviceId: String) {
        SuspendWindowVM.mapService[serviceId]?.value = false
    }
}
