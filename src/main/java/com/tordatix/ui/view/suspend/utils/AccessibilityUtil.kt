package com.tordatix.ui.view.suspend.utils

import android.content.Intent
import android.provider.Settings
import com.tordatix.ui.view.suspend.SuspendWindowVM
import com.tordatix.utils.Utils

/**
 * Opens the system accessibility page and shows or hides the overlay of the accessibility
 * service through SuspendWindowVM.isShowAccess.
 */
class AccessibilityUtil {
    private var service: Class<*>? = null

    fun setService(clz: Class<*>) {
        service = clz
    }

    fun startPermission() {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.app.startActivity(intent)
    }

    /**
     * The overlay shows as soon as the service is connected; a service that is not running
     * sends the user to the accessibility page first.
     */
    fun start() {
        service?.let { if (!SuspendUtil.isServiceRunning(it)) startPermission() }
        SuspendWindowVM.isShowAccess.value = true
    }

    fun stop() {
        SuspendWindowVM.isShowAccess.value = false
    }
}
