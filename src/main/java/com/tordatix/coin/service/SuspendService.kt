package com.tordatix.coin.service

import android.view.Gravity
import android.view.WindowManager
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ViewSuspendBinding
import com.tordatix.ui.view.suspend.SuspendWindowService
import com.tordatix.ui.view.suspend.SuspendWindowVM

/**
 * The floating bar as an app overlay window (needs the overlay permission), shown and hidden
 * through SuspendWindowVM.start/stop with ID. Its buttons act through AccessViewManager, so the
 * steps and gestures still need the accessibility service.
 */
class SuspendService : SuspendWindowService<ViewSuspendBinding>() {
    companion object {
        const val ID = "SUSPEND_BAR"
    }

    override fun getServiceId(): String = ID

    override fun getLayoutId(): Int = R.layout.view_suspend

    override fun setLayoutParams(wl: WindowManager.LayoutParams) {
        wl.gravity = Gravity.TOP or Gravity.START
        // Starts a quarter of the screen height down; with gravity TOP|START, y counts from the
        // top edge, so a 2400 px tall screen gives 600.
        wl.y = resources.displayMetrics.heightPixels / 4
    }

    override fun isCanMove(): Boolean = true

    override fun isSkipOnInterceptTouchEvent(): Boolean = false

    override fun viewCreate(binding: ViewSuspendBinding) {
        // The close action stops the window by the same class and ID it was started with.
        AccessViewManager.bindBar(binding, this) { SuspendWindowVM.stop(SuspendService::class.java, ID) }
    }
}
