package com.tordatix.base.utils

import android.os.Looper
import backend.BackendServer
import com.tordatix.basic.act.BasePageStateAct
import com.tordatix.core.manager.CoreFactory
import com.tordatix.http.HttpConfig
import com.tordatix.statistics.util.StatisticsConfigUtil
import com.tordatix.topon.TopOnManager
import com.tordatix.topon.config.TopOnConfig
import com.tordatix.topon.plugin.TopOnPlugin
import com.tordatix.utils.Utils
import com.tordatix.utils.sp.spGetBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdUploadUtilTest {
    class Page : BasePageStateAct() {
        /**
         * BasePageStateAct needs a page name.
         */
        override fun getPageName() = "page"
    }

    @Test
    fun aShownInterstitialIsReportedTrackedAndActivatesTheStore() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val server = BackendServer().start()
        try {
            HttpConfig.setBaseUrl(server.baseUrl).setFactory(CoreFactory()).init(app)
            TopOnPlugin("test", false, TopOnConfig("app"), {}).afterPrivacy(app)
            // A watch-count threshold of 1 lets the single interstitial below activate the store.
            StatisticsConfigUtil.setConfig("""{"isEnable":true,"thresholdConfig":{"watchCountThreshold":1,"activationRatioThreshold":0.2}}""")
            // Registered before the ad is shown, so the show is reported.
            AdUploadUtil.registerAd()
            val controller = Robolectric.buildActivity(Page::class.java).setup()
            val page = controller.get()

            TopOnManager.adInterstitial(page, "i1")
            // Reports arrive from other threads. Poll for up to 10 s, running the main looper,
            // until there are two ad reports, one event and the store flag.
            val deadline = System.currentTimeMillis() + 10_000
            while ((server.state.adReports.size < 2 || server.state.events.isEmpty() || !spGetBoolean("STORE_ACTIVE_UPLOAD"))
                && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }

            // The show report is the one carrying adId; the other is typed ACTIVATION.
            val show = server.state.adReports.first { it.containsKey("adId") }
            assertEquals("interstitial", show["sdkType"])
            assertEquals(listOf("ACTIVATION"), server.state.adReports.mapNotNull { it["type"] })
            assertEquals("ad_interstitial_show", server.state.events.single()["trackTypeId"])
            assertTrue(spGetBoolean("STORE_ACTIVE_UPLOAD"))
            controller.destroy()
        } finally {
            server.stop()
        }
    }
}
