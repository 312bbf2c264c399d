package com.tordatix.coin

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import backend.BackendServer
import com.tordatix.coin.service.EngineTestKit.slide
import com.tordatix.coin.service.EngineTestKit.tap
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.SplashAct
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start command (README): the app under Robolectric from its launcher, SplashAct, with the
 * backend stand-in running; it agrees to the privacy policy, follows the app to MainAct and opens
 * the drawer, printing each screen it reaches and what the backend answered. Not one of the tests:
 * `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    companion object {
        // Started before the application is made, so that CoinApp's base URL points at it.
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer().start().onAnswer = { path, answer -> println("backend /$path -> $answer") }
        }
    }

    private fun step(done: () -> Boolean) = repeat(300) {
        if (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robo-device")
        // Installed from an app store, as users get it (the ad shields refuse an adb install).
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        println("application: ${app.javaClass.name}")
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        println("screen: ${splash.javaClass.simpleName}, privacy dialog showing: ${dialog?.isShowing}")
        tap(dialog.findViewById<View>(R.id.fourth_text_view))
        println("privacy: agreed")
        var next: Intent? = null
        step { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
        println("splash opened: ${next?.component?.className}")
        val main = Robolectric.buildActivity(MainAct::class.java, next).setup().get()
        val fragments = main.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        println("screen: ${main.javaClass.simpleName}, fragments: $fragments")
        main.openDraw()
        slide(main.binding.drawerLayout)
        println("drawer open: ${main.binding.drawerLayout.isDrawerOpen(main.binding.drawRightLayout)}")
    }
}
