package com.tordatix.base.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.tordatix.base.view.act.TaobaoAct
import com.tordatix.base.view.dto.FeedDto
import com.tordatix.base.view.vm.FeedVM
import com.tordatix.coin.service.EngineTestKit.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedTaobaoTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startCareBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun feedbackWithoutPhonePostsItsMessageAndAnEmptyContact() {
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var answered = false
        val vm = FeedVM().apply {
            actionAct = { act }
            actionBack = { answered = true }
            selectDesc.value = FeedDto("功能问题", 3)
            feedContent.value = "连点器在后台会停止"
        }
        vm.submit()
        waitUntil { answered }
        val sent = server.state.feedbacks.single()
        assertEquals("连点器在后台会停止", sent["describeInfo"])
        assertEquals("3", sent["feedTypeId"])
        assertEquals("", sent["contactWay"])
        // Answered within a second, the loading dialog never stays up.
        idle(1100)
        assertTrue(act.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun feedbackWithoutTypeSendsNothing() {
        FeedVM().apply { feedContent.value = "连点器在后台会停止" }.submit()
        Thread.sleep(300)
        assertEquals(0, server.state.feedbacks.size)
    }

    @Test
    fun taobaoListShowsTheShownGoods() {
        val act = Robolectric.buildActivity(TaobaoAct::class.java).setup().get()
        val list = (act.binding.root as ViewGroup).getChildAt(0) as RecyclerView
        // The stand-in sells two goods; only the one whose state is on is listed.
        waitUntil { list.childCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("手机支架 桌面懒人支架", ((list.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())
    }
}
