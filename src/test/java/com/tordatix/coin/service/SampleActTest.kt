package com.tordatix.coin.service

import com.tordatix.coin.databinding.ActSampleBindingImpl
import com.tordatix.coin.dto.TaskItemDTO
import com.tordatix.coin.ui.act.SampleAct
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
}
