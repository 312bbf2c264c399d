package com.tordatix.topon

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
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
class TopOnBannerTest {
    /**
     * Robolectric instantiates this page, so it must stay a nested (not inner) class with a
     * no-argument constructor.
     */
    class Page : BasePageStateAct() {
        override fun getPageName() = "page"
    }

    @Test
    fun bannerKeepsTheWidthAndHeightItWasAskedFor() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        TopOnPlugin("test", false, TopOnConfig("app", config = AdConfig(banner = "b1")), {}).afterPrivacy(app)
        val page = Robolectric.buildActivity(Page::class.java).setup().get()
        val box = FrameLayout(page).also { page.setContentView(it) }

        TopOnManager.adBanner(page, box, 300, 60)
        // Runs the work that adBanner posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // The ad sits inside one wrapper in box, as that wrapper's first child. Its params must be
        // exactly 300 × 60.
        val ad = (box.getChildAt(0) as ViewGroup).getChildAt(0)
        assertEquals(300 to 60, ad.layoutParams.width to ad.layoutParams.height)
    }
}
