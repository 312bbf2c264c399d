package com.tordatix.coin.ui.act

import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import backend.BackendServer
import com.model.change.voice.act.VoiceSelectActivity
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.view.act.splash.BaseSplashAct
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.R
import com.tordatix.coin.service.EngineTestKit.idle
import com.tordatix.coin.service.EngineTestKit.nextScreen
import com.tordatix.coin.service.EngineTestKit.openMain
import com.tordatix.coin.service.EngineTestKit.slide
import com.tordatix.coin.service.EngineTestKit.tap
import com.tordatix.coin.ui.fg.DrawFg
import com.tordatix.coin.ui.fg.MainFg
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// The consent is kept for the process (BaseSp holds its store): the refusal runs before the agreement.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun firstStart() {
        // A fresh process: the privacy dialog shows on the first splash.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robo-device")
        // Installed from an app store, as users get it (the ad shields refuse an adb install).
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        AppStatus.isFirstCreate = true
        CommonUserVM.exit()
        server.state.activeDevices.clear()
        server.state.config(AppConfig.channel).entries.clear()
    }

    @Test
    fun thenAgreeingActivatesTheDeviceAndOpensMain() {
        val main = openMain().get()
        assertTrue(AppStatus.isAgree)
        assertEquals(1, server.state.activeDevices.size)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fg_main) is MainFg)
        main.openDraw()
        slide(main.binding.drawerLayout)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.draw_right) is DrawFg)
        assertTrue(main.binding.drawerLayout.isDrawerOpen(main.binding.drawRightLayout))
    }


    @Test
    fun thenComingBackAfterBackTimeShowsTheSplashAdThenTheHotInterstitialOnTheSameMain() {
        server.state.config(AppConfig.channel).entries.apply {
            put("common_config", """[{"key":"common_splash_ad","value":"1"},{"key":"time_out","value":"100"}]""")
            put("app_config", """[{"key":"ad_insert_hot","value":"1"}]""")
        }
        val cold = Robolectric.buildActivity(SplashAct::class.java).setup()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { tap(it.findViewById(R.id.fourth_text_view)) }
        val main = Robolectric.buildActivity(MainAct::class.java, nextScreen()).setup()
        cold.pause().stop().destroy()

        // The app goes to the background past backTime and comes back: the splash starts again.
        main.pause().stop()
        Thread.sleep(AppConfig.backTime + 100L)
        main.restart()
        val back = shadowOf(app).nextStartedActivity
        assertTrue(back.getBooleanExtra(BaseSplashAct.IS_HOST_START, false))
        val hot = Robolectric.buildActivity(SplashAct::class.java, back).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, hot.get().getAdSplash().childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(hot.get().isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)

        val decor = main.get().window.decorView as ViewGroup
        val views = decor.childCount
        main.resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(views + 1, decor.childCount)
        // Closed, the pages take their ad placements out again.
        hot.pause().stop().destroy()
        main.pause().stop().destroy()
    }

    @Test
    fun firstRefusingEndsTheApp() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        val exit = runCatching {
            // exitProcess would end the test JVM: the exit is caught as an exception instead.
            System.setSecurityManager(object : SecurityManager() {
                override fun checkPermission(perm: java.security.Permission) {}
                override fun checkExit(status: Int) = throw SecurityException("exit $status")
            })
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.third_text_view))
        }.exceptionOrNull()
        System.setSecurityManager(null)

        assertEquals("exit 0", exit?.message)
        assertTrue(splash.isFinishing)
        assertFalse(AppStatus.isAgree)
        assertEquals(0, server.state.activeDevices.size)
    }

    @Test
    fun thenVipVoiceTappedWithoutVipOpensThePurchaseScreen() {
        server.state.voices.add(mapOf("id" to 3, "state" to true, "content" to "{\"_id\":\"v3\",\"title\":\"AD学姐\"}"))
        openMain()
        val voices = Robolectric.buildActivity(VoiceSelectActivity::class.java).setup().get().binding.recyclerVoices
        repeat(100) { if (voices.adapter!!.itemCount == 0) { idle(100); Thread.sleep(20) } }
        idle(100)
        voices.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // the second AI voice needs VIP
        idle()
        assertEquals(BuyAct::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }
}
