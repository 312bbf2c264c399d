package com.tordatix.base.utils

import android.os.Looper
import android.provider.Settings
import backend.BackendServer
import com.tordatix.base.config.HttpConfig
import com.tordatix.base.plugin.HttpPlugin
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.base.view.waitUntil
import com.tordatix.utils.Utils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class LoginUtilBackendTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer().start()

    @Before
    fun configure() {
        Utils.init(app)
        // A fixed ANDROID_ID, so the backend's user record can be checked against it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robo-device")
        HttpPlugin(server.baseUrl, HttpConfig()).afterPrivacy(app)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun deviceIsActivatedLoggedInAndReadBack() = runBlocking {
        var failure: Throwable? = null
        // active suspends until it finishes; a null failure means the device was activated and
        // logged in.
        LoginUtil.active(onError = { failure = it })
        assertNull(failure)
        val user = server.state.userOf(CommonUserVM.getUserToken())!!
        assertEquals("robo-device", user.deviceId)

        UserInfoUtil.getUserInfo()
        assertEquals(user.id.toString(), CommonUserVM.userId.value)
    }

    @Test
    fun anInvalidTokenIsRenewedAndTheUserReadAgainAndAFailedRenewalIsNotRepeated() = runBlocking {
        LoginUtil.active(onError = { throw it })
        val user = server.state.userOf(CommonUserVM.getUserToken())!!
        val paths = CopyOnWriteArrayList<String>()
        // Records each answered path in order. The list is thread-safe because answers come from
        // the server's threads.
        server.onAnswer = { path, _ -> paths.add(path) }
        val self = "user-info/app/user/self"
        // The backend forgets the token, so it answers 999999 once.
        server.state.tokens.clear()
        UserInfoUtil.getUserInfo()
        // Expected: self refused, a token renewal through login/device, then self again.
        waitUntil { paths.size == 3 && CommonUserVM.userId.value == user.id.toString() }
        assertEquals(listOf(self, "user-info/login/device", self), paths)

        // Now the device is unknown too, so the new token is refused: asked once, not again.
        server.state.tokens.clear()
        server.state.activeDevices.clear()
        paths.clear()
        UserInfoUtil.getUserInfo()
        // There is no event to wait for, so the looper runs about 500 ms to let any repeated
        // request show up.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf(self, "user-info/login/device"), paths)
    }

    @Test
    fun serverDownReachesOnError() = runBlocking {
        server.stop()
        var failure: Throwable? = null
        LoginUtil.active(onError = { failure = it })
        // A refused connection reaches onError as an IOException.
        assertTrue(failure is IOException)
    }
}
