package com.tordatix.coin.service

import android.graphics.Point
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.constant.AccessType
import com.tordatix.coin.db.AccessItemDB
import com.tordatix.coin.db.MoveDB
import com.tordatix.coin.db.SingleClickDB
import com.tordatix.coin.dto.AccessClickDTO
import com.tordatix.coin.dto.AccessLongClickDTO
import com.tordatix.coin.event.SaveInfoEvent
import com.tordatix.coin.vm.TaskVM
import com.tordatix.ui.view.suspend.SuspendWindowVM
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import com.tordatix.coin.event.AccessRecordEvent
import com.tordatix.coin.ui.view.AccessItemClickInfoView
import com.tordatix.ui.view.suspend.view.PathOverlayView
import com.tordatix.utils.sp.spPutBoolean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAccessibilityService

@RunWith(RobolectricTestRunner::class)
class AccessServiceTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own connected service,
     * which tearDown destroys.
     */
    private val service = EngineTestKit.connect()
    private val gestures get() = shadowOf(service).gesturesDispatched

    @After
    fun tearDown() = service.onDestroy()

    /**
     * approximate returns (fraction, x, y) triples, so indices 1 and 2 are the stroke's first x
     * and y.
     */
    private fun start(g: ShadowAccessibilityService.GestureDispatch) =
        g.description().getStroke(0).path.approximate(1f).toList().subList(1, 3)

    @Test
    fun savedTaskIsReplayedFromTheFloatingBar() {
        // The click step has two loops; the move step's third value, 400, becomes the stroke
        // duration checked below.
        AccessViewManager.addStep(AccessType.CLICK, listOf(Point(100, 200))) { clickInfo = AccessClickDTO(300L, 2L) }
        AccessViewManager.addStep(AccessType.MOVE, listOf(Point(50, 600), Point(50, 100))) {
            longClickInfo = AccessLongClickDTO(500L, 1L, 400L)
        }
        BasicUtil.postEvent(SaveInfoEvent("daily"))
        EngineTestKit.idle()
        val item = LitePal.where("name = ?", "daily").find(AccessItemDB::class.java).single()
        // Saving writes one click row and one move row under the new task's viewId.
        assertEquals(listOf(SingleClickDB(item.viewId, 1, 100, 200, 2L, 300L)),
            LitePal.where("viewId = ?", item.viewId.toString()).find(SingleClickDB::class.java))
        assertEquals(1, LitePal.where("viewId = ?", item.viewId.toString()).find(MoveDB::class.java).size)

        // The editor is emptied, so the replay can only come from what TaskVM loads for this
        // viewId.
        AccessViewManager.clear()
        TaskVM(item.viewId)
        SuspendWindowVM.isShowAccess.value = true
        // The floating bar's start button is found in the last window that holds R.id.img_start.
        EngineTestKit.window(service, R.id.img_start)!!.performClick()
        EngineTestKit.idle()

        assertEquals(1, gestures.size)
        assertEquals(listOf(100f, 200f), start(gestures[0]))
        // The shadow never completes gestures itself, so each completion is reported by hand
        // before the next step can run.
        gestures[0].callback().onCompleted(gestures[0].description())
        // Nothing more is dispatched at 249 ms; the second loop of the click comes exactly 250 ms
        // after the first completed.
        EngineTestKit.idle(249)
        assertEquals(1, gestures.size)
        EngineTestKit.idle(1)
        assertEquals(2, gestures.size)
        gestures[1].callback().onCompleted(gestures[1].description())
        // The move follows the click's last loop by the same 250 ms.
        EngineTestKit.idle(250)
        val move = gestures[2].description().getStroke(0)
        assertEquals(listOf(50f, 600f), start(gestures[2]))
        assertEquals(400L, move.duration)

        // A second press on the same button stops the run.
        EngineTestKit.window(service, R.id.img_start)!!.performClick()
        assertEquals(false, AccessViewManager.isRunning.value)
    }

    /**
     * Every view added through the service's window manager, in the order it was added.
     */
    private val windows get() = Shadow.extract<ShadowWindowManagerImpl>(service.getWindowManager()).views

    @Test
    fun draggedPointIsSavedAndTappedWhereItWasDropped() {
        AccessViewManager.addStep(AccessType.CLICK, listOf(Point(100, 100)))
        EngineTestKit.idle()
        // The point view of the step just added is the last window.
        val point = windows.last()
        EngineTestKit.tap(point)
        EngineTestKit.idle()
        // The tap opens the editor, which is closed through flDel before the drag, so the point
        // view takes the touches.
        EngineTestKit.tap(windows.filterIsInstance<AccessItemClickInfoView>().single().binding.flDel)
        EngineTestKit.idle()
        val t = SystemClock.uptimeMillis()
        // The first MOVE stays at the down position; the second moves the point by (100, 75) to
        // (200, 175), where it is dropped.
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, 100f, 100f), Triple(MotionEvent.ACTION_MOVE, 100f, 100f),
            Triple(MotionEvent.ACTION_MOVE, 200f, 175f), Triple(MotionEvent.ACTION_UP, 200f, 175f))) {
            point.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        EngineTestKit.idle()

        BasicUtil.postEvent(SaveInfoEvent("dragged"))
        EngineTestKit.idle()
        val item = LitePal.where("name = ?", "dragged").find(AccessItemDB::class.java).single()
        val row = LitePal.where("viewId = ?", item.viewId.toString()).find(SingleClickDB::class.java).single()
        // The saved point is the drop position, stored as whole pixels.
        assertEquals(listOf(200, 175), listOf(row.pointX, row.pointY))
        AccessViewManager.start()
        EngineTestKit.idle()
        assertEquals(listOf(200f, 175f), start(gestures.single()))
    }

    @Test
    fun recordedStrokeBecomesAGestureStep() {
        // Recording puts up a pad window, which ends up second from last.
        BasicUtil.postEvent(AccessRecordEvent())
        EngineTestKit.idle()
        val t = SystemClock.uptimeMillis()
        val pad = windows[windows.size - 2]
        // Down at t, move at t+100, up at t+250, along the diagonal from (100, 100) to (500, 500).
        for ((action, dt, xy) in listOf(Triple(MotionEvent.ACTION_DOWN, 0L, 100f), Triple(MotionEvent.ACTION_MOVE, 100L, 300f),
            Triple(MotionEvent.ACTION_UP, 250L, 500f))) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, xy, xy, 0))
        }
        assertEquals(false, AccessViewManager.isEmpty())

        AccessViewManager.start()
        EngineTestKit.idle()
        val stroke = gestures.single().description().getStroke(0)
        assertEquals(listOf(100f, 100f), start(gestures[0]))
        // The duration is the up time minus the down time: 250 ms.
        assertEquals(250L, stroke.duration)
    }

    @Test
    fun screenOffStopsTheRunAndItsClickLine() {
        // With the click line on, the run adds a PathOverlayView window.
        spPutBoolean("UI_CLICK_LINE", true)
        AccessViewManager.addStep(AccessType.CLICK, listOf(Point(10, 10)))
        AccessViewManager.start()
        EngineTestKit.idle()
        assertEquals(1, windows.count { it is PathOverlayView })

        // Screen off ends the run and takes the overlay window away with it.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        EngineTestKit.idle()
        assertEquals(false, AccessViewManager.isRunning.value)
        assertEquals(0, windows.count { it is PathOverlayView })
    }

    @Test
    fun screenOffKeepsRunningWhenStopMustIsOff() {
        // The test above leaves STOP_MUST unset and the run stops; switched off, screen off leaves
        // it running.
        spPutBoolean("STOP_MUST", false)
        AccessViewManager.addStep(AccessType.CLICK, listOf(Point(10, 10)))
        AccessViewManager.start()
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        EngineTestKit.idle()
        assertEquals(true, AccessViewManager.isRunning.value)
    }
}
