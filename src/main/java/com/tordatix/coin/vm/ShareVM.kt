package com.tordatix.coin.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.coin.service.AccessService
import com.tordatix.coin.ui.dialog.AccessPermissionDialog
import com.tordatix.coin.ui.dialog.AdFreeDialog
import com.tordatix.ktx.spGetInt
import com.tordatix.ktx.spPutInt
import com.tordatix.ui.view.suspend.SuspendWindowVM

/**
 * Process-wide state the screens share: the accessibility permission and the floating bar.
 */
object ShareVM : ViewModel() {
    /** Set when the purchase screen was opened by the user rather than on first start. */
    var inBuy = false

    /**
     * True only while AccessService runs; this is the check behind every start.
     */
    fun checkPermission(): Boolean = SuspendWindowVM.checkServiceRun(AccessService::class.java)

    fun gotoPermission(act: FragmentActivity) {
        AccessPermissionDialog().showDialog(act) { SuspendWindowVM.openAccessPage() }
    }

    /** Shows the floating bar of the accessibility service. */
    fun startAccess() {
        // The service class is set first, because startAccess acts on it.
        SuspendWindowVM.setService(AccessService::class.java)
        SuspendWindowVM.startAccess()
    }

    fun clickStart(succeed: () -> Unit, fail: () -> Unit) {
        if (!checkPermission()) {
            fail()
            return
        }
        // Each start spends a free use of a user who is not pure; with none left AdFreeDialog
        // offers more on the screen on top, and nothing starts.
        if (!BasicUtil.isPure()) {
            // A missing count reads as 0, so no free use exists until addFreeSize stores one.
            val free = "FREE_SIZE".spGetInt(0)
            if (free <= 0) {
                // With no resumed activity, no dialog shows, but the start is still refused.
                BaseAct.lastResumed?.get()?.let { AdFreeDialog().show(it) }
                return
            }
            "FREE_SIZE".spPutInt(free - 1)
        }
        startAccess()
        succeed()
    }

    fun addFreeSize() {
        "FREE_SIZE".spPutInt("FREE_SIZE".spGetInt(0) + 1)
    }
}
