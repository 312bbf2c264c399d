package com.tordatix.base.utils

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.hjq.toast.Toaster
import com.tordatix.coin.vm.ShareVM
import com.tordatix.ktx.spGetInt
import com.tordatix.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// GoodUtil reads System.currentTimeMillis: instrumented, it follows the looper's clock.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tordatix.base.utils"])
class GoodReviewFreeUseTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun init() {
        Utils.init(app)
        Toaster.init(app)
    }

    /** What the free-use dialog's "五星好评解锁" button does: the review flow adds one free use. */
    private fun reviewFor(away: Duration): Int {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().lifecycle.addObserver(GoodUtil { ShareVM.addFreeSize() })
        assertTrue(shadowOf(app).nextStartedActivity.data.toString().startsWith("market://details?id="))
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(away)
        controller.start().resume()
        return "FREE_SIZE".spGetInt(0)
    }

    @Test
    fun reviewAfterMoreThanTenSecondsAwayGrantsAFreeUse() {
        assertEquals(1, reviewFor(Duration.ofSeconds(11)))
    }

    @Test
    fun comingBackTooSoonGrantsNothing() {
        assertEquals(0, reviewFor(Duration.ofSeconds(3)))
        assertEquals("还没有给好评哦！", ShadowToast.getTextOfLatestToast())
    }
}
