package com.tordatix.base.utils

import android.provider.Settings
import backend.BackendServer
import com.tordatix.base.config.HttpConfig
import com.tordatix.base.plugin.HttpPlugin
import com.tordatix.base.view.vm.CommonUserVM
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
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class LoginUtilBackendTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer().start()

    @Before
    fun configure() {
        Utils.init(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robo-device")
        HttpPlugin(server.baseUrl, HttpConfig()).afterPrivacy(app)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun deviceIsActivatedLoggedInAndReadBack() = runBlocking {
        var failure: Throwable? = null
        LoginUtil.active(onError = { failure = it })
        assertNull(failure)
        val user = server.state.userOf(CommonUserVM.getUserToken())!!
        assertEquals("robo-device", user.deviceId)

        UserInfoUtil.getUserInfo()
        assertEquals(user.id.toString(), CommonUserVM.userId.value)
    }

    @Test
    fun serverDownReachesOnError() = runBlocking {
        server.stop()
        var failure: Throwable? = null
        LoginUtil.active(onError = { failure = it })
        assertTrue(failure is IOException)
    }
}
