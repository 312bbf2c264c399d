package com.tordatix.topon

import android.os.Looper
import android.widget.FrameLayout
import com.tordatix.basic.act.BasePageStateAct
import com.tordatix.topon.bean.AdSplashBean
import com.tordatix.topon.config.AdConfig
import com.tordatix.topon.config.TopOnConfig
import com.tordatix.topon.plugin.TopOnPlugin
import com.tordatix.topon.splash.OnAdSplashListener
import com.tordatix.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TopOnSplashTest {
    /**
     * Robolectric instantiates this page, so it must stay a nested class with a no-argument
     * constructor.
     */
    class Page : BasePageStateAct() {
        override fun getPageName() = "page"
    }

    @Test
    fun splashAdIsShownInItsContainerThenEndsInFinish() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        TopOnPlugin("test", false, TopOnConfig("app", config = AdConfig(splash = "s1")), {}).afterPrivacy(app)
        val page = Robolectric.buildActivity(Page::class.java).setup().get()
        val box = FrameLayout(page).also { page.setContentView(it) }
        val ends = mutableListOf<String>()
        TopOnManager.adSplash(page, AdSplashBean("s1", 10000, box), object : OnAdSplashListener {
            override fun onAdFinish() { ends += "finish" }
            override fun onAdFailed() { ends += "failed" }
            override fun onAdTimeOut() { ends += "timeout" }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // The splash view must be in box once the posted work has run.
        assertEquals(1, box.childCount)
        // Moves the main looper's clock 6 s on. In that time the ad must end once, with finish
        // rather than timeout or failed, and must take its view out of box.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(listOf("finish"), ends)
        assertEquals(0, box.childCount)
    }
}
