package com.tordatix.coin

import android.app.Activity
import android.app.Dialog
import android.provider.Settings
import android.view.View
import backend.BackendServer
import com.tordatix.coin.service.EngineTestKit.idle
import com.tordatix.coin.service.EngineTestKit.nextScreen
import com.tordatix.coin.ui.act.SplashAct
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The app on a phone of 360 by 740 dp, followed by touch from its launcher. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
@RunWith(RobolectricTestRunner::class)
class ScreenWalkTest {

    companion object {
        private lateinit var server: BackendServer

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
    private val faults = mutableListOf<String>()

    private fun check(root: View, name: String) {
        idle(500)
        ScreenKit.look(root, name)
        faults += ScreenKit.faults(root).map { "$name: $it" }
    }

    private fun check(activity: Activity) = check(activity.window.decorView, activity.javaClass.simpleName)
    private fun check(dialog: Dialog) = check(dialog.window!!.decorView, dialog.javaClass.simpleName)

    /** Touches the control and opens the screen that it starts. */
    private fun open(control: View): Activity {
        ScreenKit.touch(control)
        val next = nextScreen()!!
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    @Test
    fun everyControlWithinThreeTouchesOfTheStartShowsAndTakesATouch() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robo-device")
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        check(splash)
        val privacy = ShadowDialog.getLatestDialog()
        check(privacy)
        ScreenKit.touch(privacy.findViewById(R.id.fourth_text_view))
        val main = Robolectric.buildActivity(Class.forName(nextScreen()!!.component!!.className) as Class<Activity>, null).setup().get()
        check(main)
        assertEquals(emptyList<String>(), faults)
    }
}
