package com.tordatix.models.complaint

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.BackendState
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.rainy.base.R
import com.tordatix.base.view.startCareBackend
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.base.view.waitUntil
import com.tordatix.dialog.buttom.CommonBottomDialog
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.models.complaint.act.ComplaintDetailAct
import com.tordatix.models.complaint.adapter.ComplaintListAdapter
import com.tordatix.models.complaint.utils.SubmitComplaint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ComplaintTest {

    private lateinit var server: BackendServer
    private lateinit var user: BackendState.User

    @Before
    fun start() {
        server = startCareBackend()
        user = server.state.userOf(CommonUserVM.getUserToken())!!
        CommonUserVM.isLogIn.value = true
        server.state.orders.add(BackendState.Order(7, user.id, user.appId, user.channelId, "ALI7", 1, false,
            1800, "1", "ALI", 1, "1.0", server.state.now()))
    }

    @After
    fun stop() = server.stop()

    private fun dialogs(act: ComplaintAct) =
        act.supportFragmentManager.fragments.filterIsInstance<CommonBottomDialog<*>>()

    private fun dialogRoot(act: ComplaintAct): View = dialogs(act).last().requireView()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun nonVipUserIsStoppedAtPaymentDialog() {
        CommonUserVM.isVIP.value = false
        val act = Robolectric.buildActivity(ComplaintAct::class.java).setup().get()
        act.binding.paymentIssueLayout.performClick()
        waitUntil { dialogs(act).isNotEmpty() }
        val dialog = dialogRoot(act)
        assertTrue("未检测到VIP权益" in texts(dialog))
        assertNull(dialog.findViewById<View>(R.id.et_problem_input))
    }

    @Test
    fun submitWithoutOrderSendsNothing() {
        val act = Robolectric.buildActivity(ComplaintAct::class.java).get()
        var done = false
        SubmitComplaint.submitComplaint(act, "会员购买后没有生效，请帮忙处理", "订单问题", null, null) { done = true }
        assertTrue(done)
        Thread.sleep(300)
        assertEquals(0, server.state.complaints.size)
    }
}
