/*
 * Process-wide singleton that holds the LiveData switches that overlay services watch. It forwards
 * permission checks, service start and stop, and accessibility calls to SuspendUtil and
 * AccessibilityUtil helpers, which are created on first use. mapService keeps one visibility flag
 * per service id for SuspendWindowService, and isShowAccess is the single flag that
 * WorkAccessibilityService observes.
 */
package com.tordatix.ui.view.suspend

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tordatix.ui.view.suspend.utils.AccessibilityUtil
import com.tordatix.ui.view.suspend.utils.SuspendUtil

object SuspendWindowVM : ViewModel() {
    val mapService = mutableMapOf<String ,MutableLiveData<Boolean>>()
    private val suspendUtil by lazy { SuspendUtil() }
    private val accessibilityUtil by lazy { AccessibilityUtil() }
    /**
     * Starts as false, so an observer that attaches before any change first sees the hidden state.
     */
    internal 	var isShowAccess:MutableLiveData<Boolean>  = MutableLiveData(false)

    fun checkSuspendPermission() : Boolean = suspendUtil.commonROMPermissionCheck()


    fun checkSuspendedWindowPermission(
        context: Activity,
        isShowDialog: Boolean = true,
        showToast: Boolean = true,
        onFailure: (()->Unit)? = null,
        yes:()->Unit) = suspendUtil.checkSuspendedWindowPermission(context ,isShowDialog,showToast,onFailure,yes)


    fun openAccessPage(){ accessibilityUtil.startPermission() }

    fun checkServiceRun(clz: Class<*>) = SuspendUtil.isServiceRunning(clz )

    fun start(clz: Class<*>, serviceId: String)    = suspendUtil.start(clz,serviceId)

    fun stop(clz: Class<*>, serviceId: String)     = suspendUtil.stop(clz,serviceId)

    fun setService(clz: Class<*>) = accessibilityUtil.setService(clz)
    fun startAccess() = accessibilityUtil.start()
    fun stopAccess() = accessibilityUtil.stop()
}
