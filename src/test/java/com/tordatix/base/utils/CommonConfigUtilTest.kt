package com.tordatix.base.utils

import backend.BackendServer
import com.tordatix.base.config.AppConfig
import com.tordatix.base.config.HttpConfig
import com.tordatix.base.plugin.HttpPlugin
import com.tordatix.utils.Utils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonConfigUtilTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer().start()

    @Before
    fun configure() {
        Utils.init(app)
        HttpPlugin(server.baseUrl, HttpConfig()).afterPrivacy(app)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun channelConfigIsDecryptedThroughAesUtilsAndStored() = runBlocking {
        server.state.config(AppConfig.channel).apply {
            // An offline status should make the app an audit build.
            onlineStatus = false
            goodFree = true
            entries["common_config"] = """[{"key":"common_splash_ad","value":"1"}]"""
        }
        var done = false
        // The asserts that follow rely on the callback having run by the time getConfig returns
        // inside runBlocking.
        CommonConfigUtil().getConfig { done = true }

        assertTrue(done)
        assertTrue(BasicUtil.isAudit)
        assertTrue(BaseSp.isCommonFreeGood)
        assertEquals("1", BaseSp.getAppConfigWithKey("common_splash_ad", "common_config"))
    }

    @Test
    fun serverDownGoesOnWithOnlineDefaults() = runBlocking {
        // With no server the callback still runs, and the online defaults stay.
        server.stop()
        var done = false
        CommonConfigUtil().getConfig { done = true }

        assertTrue(done)
        assertFalse(BasicUtil.isAudit)
        assertFalse(BasicUtil.isInWriteList)
    }
}
