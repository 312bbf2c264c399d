package com.tordatix.base.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.AboutAct
import com.tordatix.base.view.act.FeedAct
import com.tordatix.base.view.act.ProCenterAct
import com.tordatix.base.view.act.WebAct
import com.tordatix.base.view.fragment.AboutFg
import com.tordatix.base.view.fragment.FeedFg
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.models.complaint.act.ComplaintAct
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AboutTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startCareBackend()
    }

    @After
    fun stop() {
        server.stop()
        CommonUserVM.exit()
    }

    private fun openAbout(): AboutFg {
        BasicUtil.startAbout("#F2F1F6")
        val about = Robolectric.buildActivity(AboutAct::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return about.supportFragmentManager.fragments.filterIsInstance<AboutFg>().single()
    }

    @Test
    fun aboutShowsTheVersionAndLeadsThroughThePrivacyCentreToThePrivacyPolicy() {
        AppConfig.privacy = "https://privacy.example/policy.html"
        val about = openAbout()
        assertTrue(about.binding.appVersionText.text.startsWith("v1.0.0("))
        about.binding.privacyItem.performClick()
        val centre = Robolectric.buildActivity(ProCenterAct::class.java, shadowOf(app).nextStartedActivity).setup().get()
        centre.binding.privacyItem.performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebAct::class.java.name, web.component!!.className)
        assertEquals(AppConfig.privacy, web.getStringExtra(WebAct.INTENT_URL))
        // The page is asked for with its title bar: the title and the back arrow show.
        val page = Robolectric.buildActivity(WebAct::class.java, web).setup().get()
        assertEquals(View.VISIBLE, page.binding.titleView.visibility)
        assertEquals(View.VISIBLE, page.binding.backImage.visibility)
    }

    @Test
    fun aboutAndFeedbackKeepTheirColoursWhenTheSystemMakesThemAgain() {
        BasicUtil.startAbout("#F2F1F6")
        val about = Robolectric.buildActivity(AboutAct::class.java, shadowOf(app).nextStartedActivity).setup().recreate().get()
        val aboutPage = about.supportFragmentManager.fragments.filterIsInstance<AboutFg>().single()
        assertEquals(Color.parseColor("#F2F1F6"), (aboutPage.binding.contentLayout.background as ColorDrawable).color)
        BasicUtil.startFeed("#FF478BFD")
        val feed = Robolectric.buildActivity(FeedAct::class.java, shadowOf(app).nextStartedActivity).setup().recreate().get()
        val feedPage = feed.supportFragmentManager.fragments.filterIsInstance<FeedFg>().single()
        assertEquals(Color.parseColor("#FF478BFD"), (feedPage.binding.attachLayout.background as ColorDrawable).color)
    }

    @Test
    fun contactOpensTheMailForOthersAndTheComplaintListForABuyer() {
        runBlocking { BasicUtil.notifyUserInfo() }
        val about = openAbout()
        about.binding.contactItem.performClick()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(app).nextStartedActivity.action)

        // The backend holds the purchase, and the app reads the user again.
        server.state.userOf(CommonUserVM.getUserToken())!!.memberType = "1"
        runBlocking { BasicUtil.notifyUserInfo() }
        // The row drops a second press within 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        about.binding.contactItem.performClick()
        assertEquals(ComplaintAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
