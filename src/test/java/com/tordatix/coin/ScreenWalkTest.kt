package com.tordatix.coin

import android.app.Activity
import android.app.Dialog
import android.provider.Settings
import android.view.View
import backend.BackendServer
import com.tordatix.coin.service.EngineTestKit.idle
import com.tordatix.coin.service.EngineTestKit.markRunning
import com.tordatix.coin.service.EngineTestKit.nextScreen
import com.tordatix.coin.service.EngineTestKit.slide
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.SplashAct
import com.tordatix.coin.ui.fg.MainFg
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app on a phone of 360 by 740 dp, followed by touch from its launcher: each screen and dialog
 * within three touches, its controls shown, on the screen and reached by a touch at their centre.
 */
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
    private fun check(dialog: Dialog, name: String) = check(dialog.window!!.decorView, name)

    /** Touches the control and opens the screen that it starts. */
    @Suppress("UNCHECKED_CAST")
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
        check(privacy, "PrivacyDialog")
        val main = open(ScreenKit.find(privacy.window!!.decorView, "同意")) as MainAct
        val home = main.window.decorView
        check(main)

        // Without the accessibility permission the home buttons ask for it.
        ScreenKit.touch(ScreenKit.find(home, "去开启"))
        idle()
        val permission = ShadowDialog.getLatestDialog()
        check(permission, "AccessPermissionDialog")
        permission.dismiss()
        // The voice changer asks a guest to log in.
        check(open(ScreenKit.find(home, "AI变声")))

        // With the accessibility service on, the sample button opens the practice screen.
        markRunning()
        check(open(ScreenKit.find(home, "示例")))

        ScreenKit.touch((main.supportFragmentManager.findFragmentById(R.id.fg_main) as MainFg).binding.ivBackground)
        slide(main.binding.drawerLayout)
        val drawer = main.binding.drawRightLayout
        check(drawer, "DrawFg")
        val screens = listOf("开通会员", "意见反馈", "反作弊设置", "保活设置", "更多设置", "关于我们")
            .associateWith { open(ScreenKit.find(drawer, it)).also(::check).window.decorView }
        ScreenKit.touch(ScreenKit.find(screens.getValue("意见反馈"), "反馈类型"))
        idle()
        check(ShadowDialog.getLatestDialog(), "FeedTypeDialog")
        check(open(ScreenKit.find(screens.getValue("关于我们"), "隐私中心")))
        check(open(ScreenKit.find(screens.getValue("保活设置"), "锁定后台教程")))
        ScreenKit.touch(ScreenKit.find(drawer, "退出登录"))
        idle()
        check(ShadowDialog.getLatestDialog(), "TagDeleteDialog")
        assertEquals(emptyList<String>(), faults)
    }
}
