package com.tordatix.models.complaint

import android.os.Looper
import android.view.MotionEvent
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
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.startCareBackend
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.base.view.waitUntil
import com.tordatix.dialog.buttom.CommonBottomDialog
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.models.complaint.act.ComplaintDetailAct
import com.tordatix.models.complaint.adapter.ComplaintListAdapter
import com.tordatix.models.complaint.utils.SubmitComplaint
import kotlinx.coroutines.runBlocking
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
import java.time.Duration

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
    fun stop() {
        server.stop()
        CommonUserVM.exit()
    }

    private fun dialogs(act: ComplaintAct) =
        act.supportFragmentManager.fragments.filterIsInstance<CommonBottomDialog<*>>()

    private fun dialogRoot(act: ComplaintAct): View = dialogs(act).last().requireView()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun complaintWithImageReachesBackendShowsInListAndReplyIsStored() {
        // The backend holds the purchase, and the app reads the user.
        user.memberType = "1"
        runBlocking { BasicUtil.notifyUserInfo() }
        val act = Robolectric.buildActivity(ComplaintAct::class.java).setup().get()
        act.binding.paymentIssueLayout2.performClick()
        waitUntil { dialogs(act).isNotEmpty() }
        val dialog = dialogRoot(act)
        dialog.findViewById<EditText>(R.id.et_problem_input).setText("会员购买后没有生效，请帮忙处理")
        // The picture selector answers with one picked image.
        val image = File(act.cacheDir, "proof.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The selector drops a second open within 800 ms of clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<View>(R.id.fl_add_image).performClick()
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply {
            path = image.path; realPath = image.path; fileName = image.name
        }))
        // The picked image and the order list that the dialog asked for on opening come back meanwhile.
        repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // The submit button answers a press (down, up) rather than a click.
        val submit = (dialog as ViewGroup).getChildAt(0)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            submit.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0))
        }
        waitUntil { server.state.complaints.isNotEmpty() }
        val complaint = server.state.complaints.single()
        assertEquals("退款申请", complaint.title)
        assertEquals(7L, complaint.orderId)
        assertTrue(complaint.images.single().endsWith("proof.jpg"))

        val list = act.binding.complaintList.adapter as ComplaintListAdapter
        waitUntil { list.itemCount == 1 }
        ComplaintDetailAct.start(act, list.getComplaintList().single())
        val detail = Robolectric.buildActivity(ComplaintDetailAct::class.java, shadowOf(act).nextStartedActivity).setup().get()
        detail.binding.contentEdit.setText("请问什么时候可以处理完成？谢谢")
        detail.binding.contentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil { complaint.messages.isNotEmpty() }
        assertEquals("请问什么时候可以处理完成？谢谢", complaint.messages.single()["content"])
    }

    @Test
    fun nonVipUserIsStoppedAtPaymentDialog() {
        runBlocking { BasicUtil.notifyUserInfo() }
        val act = Robolectric.buildActivity(ComplaintAct::class.java).setup().get()
        act.binding.paymentIssueLayout.performClick()
        waitUntil { dialogs(act).isNotEmpty() }
        val dialog = dialogRoot(act)
        assertTrue("未检测到VIP权益" in texts(dialog))
        // The sheet's one button, the row the dialog keeps, carries its word.
        assertTrue(dialog.findViewById<View>(R.id.cancel_text).isShown)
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
