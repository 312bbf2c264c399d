package com.tordatix.base.utils

import backend.BackendServer
import com.tordatix.base.config.AppConfig
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogFreeAdBinding
import com.tordatix.coin.databinding.FgMainBindingImpl
import com.tordatix.coin.service.EngineTestKit.idle
import com.tordatix.coin.service.EngineTestKit.markRunning
import com.tordatix.coin.service.EngineTestKit.openMain
import com.tordatix.coin.service.EngineTestKit.tap
import com.tordatix.coin.ui.fg.MainFg
import com.tordatix.dialog.BaseDialog
import com.tordatix.ktx.spGetInt
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// GoodUtil reads System.currentTimeMillis: instrumented, it follows the looper's clock.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tordatix.base.utils"])
class GoodReviewFreeUseTest {

    companion object {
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

    /** No free use left and the channel unlocks by review: the start offers the review instead of the ad. */
    @Test
    fun reviewGrantsAFreeUseOnlyAfterMoreThanTenSecondsAway() {
        server.state.config(AppConfig.channel).goodFree = true
        val main = openMain()
        markRunning()
        val start = ((main.get().supportFragmentManager.findFragmentById(R.id.fg_main) as MainFg).binding as FgMainBindingImpl).mboundView4
        fun reviewFor(awayMs: Long): Int {
            tap(start)
            idle()
            val offer = (main.get().supportFragmentManager.fragments.last() as BaseDialog<*>).binding as DialogFreeAdBinding
            assertEquals("好评解锁", offer.adText.text.toString())
            offer.adText.performClick()
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString().startsWith("market://details?id="))
            main.pause().stop()
            idle(awayMs)
            main.start().resume()
            return "FREE_SIZE".spGetInt(0)
        }

        assertEquals(0, reviewFor(3_000))
        assertEquals("还没有给好评哦！", ShadowToast.getTextOfLatestToast())
        assertEquals(1, reviewFor(11_000))
    }
}
