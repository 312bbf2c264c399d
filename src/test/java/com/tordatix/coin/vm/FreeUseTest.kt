package com.tordatix.coin.vm

import android.view.View
import backend.BackendServer
import com.tordatix.base.config.AppConfig
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogFreeAdBinding
import com.tordatix.coin.databinding.FgMainBindingImpl
import com.tordatix.coin.service.EngineTestKit.idle
import com.tordatix.coin.service.EngineTestKit.markRunning
import com.tordatix.coin.service.EngineTestKit.openMain
import com.tordatix.coin.service.EngineTestKit.tap
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.fg.MainFg
import com.tordatix.dialog.BaseDialog
import com.tordatix.ktx.spGetInt
import com.tordatix.ui.view.suspend.SuspendWindowVM
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Online and not VIP after the splash: each start of the bar from the main screen costs a free use;
 * with none left AdFreeDialog offers one.
 */
// GoodUtil reads System.currentTimeMillis: instrumented, it follows the looper's clock.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tordatix.base.utils"])
class FreeUseTest {

    companion object {
        /**
         * One server serves both tests; CoinApp's base URL points at it.
         */
        private lateinit var server: BackendServer

        // Started before the application is made, so that CoinApp's base URL points at it.
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = BackendServer().start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stop()
    }

    private lateinit var main: MainAct

    private fun start() {
        // mboundView4 is the main fragment's start control, which has no id.
        tap(((main.supportFragmentManager.findFragmentById(R.id.fg_main) as MainFg).binding as FgMainBindingImpl).mboundView4)
        idle()
    }

    /**
     * Reads the topmost fragment as the free-use dialog; the cast fails when something else is on
     * top.
     */
    private fun offer() = (main.supportFragmentManager.fragments.last() as BaseDialog<*>).binding as DialogFreeAdBinding

    @Test
    fun theRewardAdWatchedToTheEndGivesTheNextStart() {
        SuspendWindowVM.isShowAccess.value = false
        main = openMain().get()
        start()
        assertTrue(main.supportFragmentManager.fragments.last() !is BaseDialog<*>) // no service: the permission sheet
        markRunning()
        start()
        // With no free uses left, the bar stays hidden and the dialog is offered instead.
        assertEquals(false, SuspendWindowVM.isShowAccess.value)
        assertEquals("广告解锁", offer().adText.text.toString())
        offer().adText.performClick()
        // 6000 ms lets the reward ad run to its end, so closing it grants the use.
        idle(6000)
        main.window.decorView.findViewWithTag<View>("ad_close").performClick()
        idle()
        // Watching to the end credits one use, and the next start spends it.
        assertEquals(1, "FREE_SIZE".spGetInt())
        start()
        assertEquals(true, SuspendWindowVM.isShowAccess.value)
        assertEquals(0, "FREE_SIZE".spGetInt())
    }

    @Test
    fun aReviewGivesOneOnlyAfterMoreThanTenSecondsAway() {
        // goodFree makes the dialog offer a review instead of an ad.
        server.state.config(AppConfig.channel).goodFree = true
        val controller = openMain()
        main = controller.get()
        markRunning()
        fun reviewFor(awayMs: Long): Int {
            start()
            assertEquals("好评解锁", offer().adText.text.toString())
            offer().adText.performClick()
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString().startsWith("market://details?id="))
            controller.pause().stop()
            // The time away passes on the looper clock, which GoodUtil reads through the
            // instrumented currentTimeMillis.
            idle(awayMs)
            controller.start().resume()
            return "FREE_SIZE".spGetInt()
        }

        // 3 s away gives no use and a toast; 11 s, more than ten, gives one.
        assertEquals(0, reviewFor(3_000))
        assertEquals("还没有给好评哦！", ShadowToast.getTextOfLatestToast())
        assertEquals(1, reviewFor(11_000))
        start()
        assertEquals(0, "FREE_SIZE".spGetInt())
    }
}
