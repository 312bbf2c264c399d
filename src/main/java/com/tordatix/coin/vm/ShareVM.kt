package com.tordatix.coin.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.tordatix.coin.service.AccessService
import com.tordatix.coin.ui.dialog.AccessPermissionDialog
import com.tordatix.ktx.spGetInt
import com.tordatix.ktx.spPutInt
import com.tordatix.ui.view.suspend.SuspendWindowVM

/**
 * Process-wide state the screens share: the accessibility permission and the floating bar.
 */
object ShareVM : ViewModel() {
    /** Set when the purchase screen was opened by the user rather than on first start. */
    var inBuy = false

    fun checkPermission(): Boolean = SuspendWindowVM.checkServiceRun(AccessService::class.java)

    fun gotoPermission(act: FragmentActivity) {
        AccessPermissionDialog().showDialog(act) { SuspendWindowVM.openAccessPage() }
    }

    /** Shows the floating bar of the accessibility service. */
    fun startAccess() {
        SuspendWindowVM.setService(AccessService::class.java)
        SuspendWindowVM.startAccess()
    }

    fun clickStart(succeed: () -> Unit, fail: () -> Unit) {
        if (!checkPermission()) {
            fail()
            return
        }
        startAccess()
        succeed()
    }

    fun addFreeSize() {
        "FREE_SIZE".spPutInt("FREE_SIZE".spGetInt(0) + 1)
    }
}
