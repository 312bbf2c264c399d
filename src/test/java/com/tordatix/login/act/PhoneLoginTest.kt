package com.tordatix.login.act

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.BackendServer
import com.hjq.toast.Toaster
import com.tordatix.base.config.HttpConfig
import com.tordatix.base.plugin.HttpPlugin
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.utils.Utils
import org.junit.After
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

@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for every test, so each test gets its own backend, and stop()
     * stops it.
     */
    private val server = BackendServer().start()
    private val phone = "13812345678"

    @Before
    fun configure() {
        Utils.init(app)
        Toaster.init(app)
        // The HTTP layer is pointed at this test's backend, and exit() runs before every test so
        // one test's login cannot carry into the next.
        HttpPlugin(server.baseUrl, HttpConfig()).afterPrivacy(app)
        CommonUserVM.exit()
    }

    @After
    fun stop() = server.stop()

    /**
     * A zero-length press at (0, 0): down, then up, with the same event time, sent through the
     * touch path rather than performClick.
     */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    /** Runs the main looper while the backend answers on its own threads. */
    private fun awaitUntil(done: () -> Boolean) {
        // At most 500 rounds of 10 ms, so about 5 s plus the looper work. It returns quietly on
        // timeout, so callers must assert afterwards.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun requestCode(act: LogInPhoneAct): String {
        act.binding.etPhone.setText(phone)
        tap(act.binding.btnGetCode)
        // Waits for both the stored code and the disabled button, so the request has made the full
        // round trip before the code is read.
        awaitUntil { server.state.phoneCodes[phone] != null && !act.binding.btnGetCode.isEnabled }
        return server.state.phoneCodes[phone]!!
    }

    @Test
    fun phoneCodeLoginStoresTheSession() {
        val act = Robolectric.buildActivity(LogInPhoneAct::class.java).setup().get()
        val code = requestCode(act)
        act.binding.etVerificationCode.setText(code)
        tap(act.binding.imgSelect)
        tap(act.binding.btnPhoneLogin)
        awaitUntil { act.isFinishing }

        // awaitUntil never fails by itself, so the condition it waited for is asserted again.
        assertTrue(act.isFinishing)
        assertEquals(true, CommonUserVM.isLogIn.value)
        val user = server.state.userOf(CommonUserVM.getUserToken())!!
        assertEquals(phone, user.openId)
        assertEquals(user.id.toString(), CommonUserVM.userId.value)
        assertEquals(phone, CommonUserVM.userNickName.value)
    }

    @Test
    fun wrongCodeLeavesTheUserLoggedOut() {
        val act = Robolectric.buildActivity(LogInPhoneAct::class.java).setup().get()
        val code = requestCode(act)
        // Any code but the one that was sent: 000000, or 111111 when 000000 was sent.
        act.binding.etVerificationCode.setText(if (code == "000000") "111111" else "000000")
        tap(act.binding.imgSelect)
        tap(act.binding.btnPhoneLogin)
        awaitUntil { ShadowToast.getTextOfLatestToast() == "verification code is wrong" }

        assertEquals("verification code is wrong", ShadowToast.getTextOfLatestToast())
        assertFalse(act.isFinishing)
        assertEquals(false, CommonUserVM.isLogIn.value)
        assertEquals("", CommonUserVM.getUserToken())
    }
}
