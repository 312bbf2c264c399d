package com.rainy.check

import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.rainy.check.databinding.DialogGetStarBinding
import com.rainy.check.databinding.DialogSignDuihuanBinding
import com.rainy.check.databinding.DialogSignNeedBinding
import com.rainy.check.databinding.ItemSignNeedSignBinding
import com.rainy.check.databinding.ItemSignSignBinding
import com.rainy.check.databinding.ItemSignVipBinding
import com.rainy.check.`in`.utils.SignUtil
import com.rainy.check.`in`.view.fg.SignFg
import com.tordatix.base.utils.BaseSp
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.dialog.BaseDialog
import com.tordatix.topon.config.AdConfig
import com.tordatix.topon.config.TopOnConfig
import com.tordatix.topon.plugin.TopOnPlugin
import com.tordatix.utils.Utils
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spGetLong
import com.tordatix.utils.sp.spPutLong
import com.tordatix.utils.sp.spPutString
import com.tordatix.utils.sp.spRemove
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * Robolectric runner, so the app's preferences, looper and toasts exist without a device.
 */
@RunWith(RobolectricTestRunner::class)
class SignTest {
    /**
     * A bare BaseAct is enough to host SignFg as it runs in the app.
     */
    class Host : BaseAct()

    /**
     * The star total lives under this key, and the sign-in state under it with "_FIRST" and "_DAY"
     * plus a date added.
     */
    private val star = "com.tordatix.common.starKEY_SIGN_STAR"
    /**
     * Builds the per-day keys: one yyyy-MM-dd key for each day.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private lateinit var host: Host
    private lateinit var fg: SignFg

    @Before
    fun freshApp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        Toaster.init(app)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        // the preference file outlives a test: start each with no stars, no VIP, no sign-in
        (0..2).map { day.format(Date(System.currentTimeMillis() - it * 86_400_000L)) }
            .forEach { spRemove(star + "_DAY" + it) }
        // The day keys above cover today and the two days before it, at 86_400_000 ms a day. This
        // clears the total and the first-sign date.
        listOf("", "_FIRST").forEach { spRemove(star + it) }
        listOf("KEY_VIP", "KEY_VIP_EXPORT", "KEY_SIGN_IS_DUI_HUAN3天").forEach { spRemove("com.tordatix.common.star$it") }
    }

    /**
     * commitNow attaches SignFg before returning, so fg.binding is ready, and idle runs what it
     * posted.
     */
    private fun open() {
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        fg = SignFg()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fg).commitNow()
        idle()
    }

    /**
     * Moves the main looper's clock forward by ms (500 by default), so delayed posts and dialog
     * animations run.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * A real down and up pair, not performClick, so touch-driven click handlers fire too. The idle
     * after it lets a dialog open.
     */
    private fun tap(view: View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle()
    }

    /**
     * The dialog added last is the one on top. A wrong binding type fails with ClassCastException
     * where B is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> topDialog(): B =
        host.supportFragmentManager.fragments.filterIsInstance<BaseDialog<*>>().last().binding as B

    /**
     * Works only for a laid-out position; otherwise the holder is null and the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> row(list: RecyclerView, position: Int): B =
        (list.findViewHolderForAdapterPosition(position) as DiffAdapter.ViewHolder).dataBinding as B

    @Test
    fun signingInTodayAddsTheDayStarsAndMarksTheDay() {
        open()
        tap(row<ItemSignVipBinding>(fg.binding.signList, 0).vipLayout)
        val got = topDialog<DialogGetStarBinding>()
        assertEquals("+100", got.secondText.text.toString())
        // Stars are stored only once thirdText is tapped, not when the dialog shows.
        tap(got.thirdText)
        assertEquals(100L, spGetLong(star))
        assertTrue(SignUtil.isSign(SignUtil.getCurrentDay()))
        assertEquals("100", fg.binding.pointsText.text.toString())
        assertEquals("已连续签到1天", fg.binding.dateText.text.toString())
    }

    @Test
    fun exchangingStarsGrantsLocalVipTimeAndTooFewIsRefused() {
        // 2500 is too few for row 1, but enough for row 0, which costs 2000 and leaves 500.
        spPutLong(star, 2500L)
        open()
        tap(fg.binding.signTitle)
        // The exchange sheet is the last fragment, and its one RecyclerView is the offer list.
        val sheet = host.supportFragmentManager.fragments.last().requireView() as ViewGroup
        val list = sheet.children.filterIsInstance<RecyclerView>().single()
        tap(row<ViewDataBinding>(list, 1).root)
        assertEquals("积分还不够哦~", ShadowToast.getTextOfLatestToast())
        // A refused exchange takes no stars and grants no VIP.
        assertEquals(2500L, spGetLong(star))
        assertFalse(spGetBoolean("com.tordatix.common.starKEY_VIP"))
        tap(row<ViewDataBinding>(list, 0).root)
        tap(topDialog<DialogSignDuihuanBinding>().firstText)
        assertEquals(500L, spGetLong(star))
        assertTrue(spGetBoolean("com.tordatix.common.starKEY_VIP"))
        val left = spGetLong("com.tordatix.common.starKEY_VIP_EXPORT") - System.currentTimeMillis()
        // About three days of VIP from now, with a minute of slack for the test's own running
        // time.
        assertTrue(left in 3 * 86_400_000L - 60_000L..3 * 86_400_000L)
    }

    @Test
    fun catchUpSigningNeedsTheWholeRewardVideo() {
        val app = RuntimeEnvironment.getApplication()
        BaseSp.setOnLineStatus(1)
        // Online status and a reward ad unit, so the catch-up dialog can show a reward video.
        TopOnPlugin("test", false, TopOnConfig("app", config = AdConfig(reward = "r1")), {}).afterPrivacy(app)
        val missed = day.format(Date(System.currentTimeMillis() - 2 * 86_400_000L))
        // A first sign-in two days ago leaves that day unsigned, so row 0 becomes a catch-up row.
        spPutString(star + "_FIRST", missed)
        open()
        val list = fg.binding.signList
        tap(row<ItemSignNeedSignBinding>(list, 0).containerLayout)
        tap(topDialog<DialogSignNeedBinding>().firstText)
        // Closing the video at once is not a full viewing, so nothing is signed.
        host.window.decorView.findViewWithTag<View>("ad_close").performClick()
        idle()
        assertEquals("需要观看完整视频才能补签到", ShadowToast.getTextOfLatestToast())
        assertFalse(SignUtil.isSign(missed))

        tap(row<ItemSignNeedSignBinding>(list, 0).containerLayout)
        tap(topDialog<DialogSignNeedBinding>().firstText)
        // 6 s of looper time pass before the close, which the reward counts as watched through.
        idle(6000)
        host.window.decorView.findViewWithTag<View>("ad_close").performClick()
        idle()
        tap(topDialog<DialogGetStarBinding>().thirdText)
        assertTrue(SignUtil.isSign(missed))
        assertEquals(100L, spGetLong(star))
        Thread.sleep(200) // the list's diff runs off the main thread
        idle()
        assertEquals("+100", row<ItemSignSignBinding>(list, 0).starSizeText.text.toString())
    }
}
