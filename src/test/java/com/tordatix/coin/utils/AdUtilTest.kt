package com.tordatix.coin.utils

import android.os.Looper
import android.view.ViewGroup
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BaseSp
import com.tordatix.basic.act.BasePageStateAct
import com.tordatix.topon.config.AdConfig
import com.tordatix.topon.config.TopOnConfig
import com.tordatix.topon.plugin.TopOnPlugin
import com.tordatix.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdUtilTest {
    /**
     * The smallest page AdUtil can show an interstitial on.
     */
    class Page : BasePageStateAct() {
        override fun getPageName() = "page"
    }

    /**
     * The app_config list is JSON nested as a string inside the value; $main is the ad_insert_main
     * switch.
     */
    private fun switches(main: String) = """[{"key":"app_config","value":"[{\"key\":\"ad_insert_main\",\"value\":\"$main\"}]"}]"""

    @Test
    fun mainInterstitialShowsOnlyWhileItsConfigSwitchIsOn() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // The placement is configured and the plugin started, with the app online, before any ad
        // is asked for.
        AppConfig.topOn = TopOnConfig("app", config = AdConfig(insert = "main"))
        TopOnPlugin("test", false, AppConfig.topOn, {}).afterPrivacy(app)
        BaseSp.setOnLineStatus(1)
        val controller = Robolectric.buildActivity(Page::class.java).setup()
        val decor = controller.get().window.decorView as ViewGroup
        // An interstitial shows as one more child of the decor view.
        val views = decor.childCount

        BaseSp.setConfigJson(switches("0"))
        AdUtil.adInsertMain(controller.get())
        shadowOf(Looper.getMainLooper()).idle()
        // With the switch at "0" the call adds nothing.
        assertEquals(views, decor.childCount)

        BaseSp.setConfigJson(switches("1"))
        AdUtil.adInsertMain(controller.get())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(views + 1, decor.childCount)
        controller.destroy()
    }
}
