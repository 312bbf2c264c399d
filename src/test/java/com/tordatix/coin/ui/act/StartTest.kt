package com.tordatix.coin.ui.act

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.tordatix.coin.R
import com.tordatix.base.utils.AppStatus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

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

    private fun awaitUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun agreeingActivatesTheDeviceAndOpensMain() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fourth_text_view).performClick()
        var next: String? = null
        awaitUntil {
            next = shadowOf(splash).nextStartedActivity?.component?.className
            next != null
        }

        assertTrue(AppStatus.isAgree)
        assertEquals(MainAct::class.java.name, next)
        assertEquals(1, server.state.activeDevices.size)
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        main.openDraw()
        assertTrue(main.binding.drawerLayout.isDrawerOpen(main.binding.drawRightLayout))
    }

    @Test
    fun refusingEndsTheApp() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        val exit = runCatching {
            System.setSecurityManager(object : SecurityManager() {
                override fun checkPermission(perm: java.security.Permission) {}
                override fun checkExit(status: Int) = throw SecurityException("exit $status")
            })
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.third_text_view).performClick()
        }.exceptionOrNull()
        System.setSecurityManager(null)

        assertEquals("exit 0", exit?.message)
        assertTrue(splash.isFinishing)
        assertFalse(AppStatus.isAgree)
        assertEquals(0, server.state.activeDevices.size)
    }
}
