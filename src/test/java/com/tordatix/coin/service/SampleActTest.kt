package com.tordatix.coin.service

import com.tordatix.coin.databinding.ActSampleBindingImpl
import com.tordatix.coin.dto.TaskItemDTO
import com.tordatix.coin.ui.act.SampleAct
import com.tordatix.dialog.buttom.CommonBottomDialog
import android.os.SystemClock
import android.view.MotionEvent
import com.tordatix.ui.view.suspend.SuspendWindowVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SampleActTest {
    private val service = EngineTestKit.connect()

    @After
    fun tearDown() = service.onDestroy()

    @Test
    fun startPutsTheTestStepOnScreenWithItsSettings() {
        // The permission check passes only while the service is listed as running; otherwise the
        // start puts no step on screen.
        EngineTestKit.markRunning()
        val act = Robolectric.buildActivity(SampleAct::class.java).setup().get()
        (act.binding as ActSampleBindingImpl).mboundView23.performClick()
        EngineTestKit.idle()

        val step = AccessViewManager.taskItems().single() as TaskItemDTO
        assertEquals(1, step.accessType)
        assertEquals(true, SuspendWindowVM.isShowAccess.value)
        AccessViewManager.start()
        EngineTestKit.idle()
        assertEquals(1, service.let { org.robolectric.Shadows.shadowOf(it).gesturesDispatched.size })
    }

    @Test
    fun typeChangeStartsTheScoreAgain() {
        val act = Robolectric.buildActivity(SampleAct::class.java).setup().get()
        // Three taps raise the score; reading 1 after one more tap shows the type change reset it.
        repeat(3) { act.binding.fl.performClick() }
        (act.binding as ActSampleBindingImpl).mboundView18.performClick()
        EngineTestKit.idle()
        // The sheet confirms on a press beside the wheel, which takes its own touches.
        val sheet = act.supportFragmentManager.fragments.filterIsInstance<CommonBottomDialog<*>>().single().requireView()
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // (width − 1, 1) is the sheet's top-right corner, away from the wheel.
            sheet.dispatchTouchEvent(MotionEvent.obtain(t, t, action, sheet.width - 1f, 1f, 0))
        }
        act.binding.fl.performClick()
        assertEquals("今日功德:1", act.binding.scoreText.text.toString())
    }
}
