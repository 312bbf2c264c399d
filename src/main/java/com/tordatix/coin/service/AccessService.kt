package com.tordatix.coin.service

import android.content.Intent
import android.content.IntentFilter
import android.view.Gravity
import android.view.WindowManager
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.broadcast.ScreenReceiver
import com.tordatix.coin.databinding.ViewSuspendBinding
import com.tordatix.coin.event.AccessRecordEvent
import com.tordatix.coin.event.AccessSampleEvent
import com.tordatix.coin.event.SaveInfoEvent
import com.tordatix.coin.event.ScreenOffEvent
import com.tordatix.ui.view.suspend.SuspendWindowVM
import com.tordatix.ui.view.suspend.WorkAccessibilityService
import com.tordatix.utils.sp.spGetBoolean

/**
 * The accessibility service of the app: it shows the floating bar (view_suspend), owns the
 * windows of AccessViewManager and dispatches its gestures. While it is connected it saves
 * tasks (SaveInfoEvent), records (AccessRecordEvent), takes the practice screen's step
 * (AccessSampleEvent) and stops the run when the screen goes off, if STOP_MUST is on.
 */
class AccessService : WorkAccessibilityService<ViewSuspendBinding>() {
    private val screenReceiver = ScreenReceiver()

    override fun onServiceConnected() {
        AccessViewManager.attach(this)
        super.onServiceConnected()
        BasicUtil.observer(this, SaveInfoEvent::class.java) { AccessViewManager.save(it.name) }
        BasicUtil.observer(this, AccessRecordEvent::class.java) { AccessViewManager.startRecord() }
        BasicUtil.observer(this, AccessSampleEvent::class.java) { AccessViewManager.sample(it) }
        BasicUtil.observer(this, ScreenOffEvent::class.java) {
            if (spGetBoolean("STOP_MUST", true)) AccessViewManager.stop()
        }
        registerReceiver(screenReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
        })
    }

    override fun onDestroy() {
        AccessViewManager.detach()
        runCatching { unregisterReceiver(screenReceiver) }
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.view_suspend

    override fun setLayoutParams(wl: WindowManager.LayoutParams) {
        wl.gravity = Gravity.TOP or Gravity.START
        wl.y = resources.displayMetrics.heightPixels / 4
    }

    override fun isCanMove(): Boolean = true

    override fun isSkipOnInterceptTouchEvent(): Boolean = false

    override fun viewCreate(binding: ViewSuspendBinding) {
        AccessViewManager.bindBar(binding, this) { SuspendWindowVM.stopAccess() }
    }
}
