/*
 * Shows one complaint's chat thread, lets the user reply with text or an image, and lets them
 * close the complaint. The record arrives as a serializable intent extra through start; onCreate
 * reads it, wires the views, the list, pull-to-refresh and the input box, then triggers the first
 * load. Loading, sending and finishing all run in the view model's coroutine scope and do nothing
 * when no record was received. The adapter's message list doubles as the state for the
 * consecutive-message limit, and isLoadingMore stops overlapping load-more requests from the
 * scroll listener.
 */
package com.tordatix.models.complaint.act

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rainy.base.R
import com.rainy.base.databinding.ActComplaintDetailBinding
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.core.request.coreService
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addJson
import com.tordatix.databinding.imageView.loadCircleImage
import com.tordatix.log.KLog
import com.tordatix.models.complaint.adapter.ChatDetailAdapter
import com.tordatix.models.complaint.dialog.ComplaintFinishDialog
import com.tordatix.models.complaint.model.ChatMessageRecord
import com.tordatix.models.complaint.model.ComplaintRecord
import com.tordatix.models.complaint.utils.ComPlaintSelect
import com.tordatix.utils.appLogo
import com.tordatix.utils.appName
import com.tordatix.utils.toast
import com.tordatix.viewmodel.DefaultVM
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ComplaintDetailAct : BaseMVVMActivity<ActComplaintDetailBinding, DefaultVM>() {

    companion object {
        private const val EXTRA_COMPLAINT_RECORD = "extra_complaint_record"
        /**
         * If the last 5 messages all come from the app user, new text and images are refused.
         */
        private const val MAX_CONSECUTIVE_USER_MESSAGES = 5
        /**
         * Inclusive bounds on the trimmed text length: 9 characters is refused, while 10 and 200
         * are accepted.
         */
        private const val MIN_CHAR_COUNT = 10
        private const val MAX_CHAR_COUNT = 200
        fun start(context: Context, complaintRecord: ComplaintRecord) {
            val intent = Intent(context, ComplaintDetailAct::class.java)
            // ComplaintRecord goes in as a Serializable extra and is read back with
            // getSerializableExtra in onCreate.
            intent.putExtra(EXTRA_COMPLAINT_RECORD, complaintRecord)
            context.startActivity(intent)
        }
    }

    private var complaintRecord: ComplaintRecord? = null
    internal lateinit var chatAdapter: ChatDetailAdapter
    internal lateinit var layoutManager: LinearLayoutManager
    internal var isLoadingMore = false

    override fun getContentViewId(): Int {
        return R.layout.act_complaint_detail
    }

    override fun onCreate() {
        // A missing or mistyped extra leaves the record null, and every load, send and finish
        // action then silently does nothing.
        complaintRecord = intent.getSerializableExtra(EXTRA_COMPLAINT_RECORD) as? ComplaintRecord
        // Setup must finish before loadChatMessages, which fills the adapter created in
        // initChatRecyclerView.
        initViews()
        initChatRecyclerView()
        initSwipeRefresh()
        initInputBox()
        loadChatMessages()
    }

    override fun doDataBind() {
    }

    override fun createViewModel(): DefaultVM {
        return DefaultVM()
    }

    private fun initViews() {
        binding.closeImage.setOnClickListener {
            finish()
        }

        binding.arrowImage.loadCircleImage(appLogo)
        binding.headerText.text = appName
        binding.statusText.text = "投诉详情"

        binding.submitText.setOnClickListener {
            finishComplaint()
        }

        complaintRecord?.let {
            val status = it.status
            // Both numeric and named status forms count; for example "2" or "PROCESSING" shows the
            // input area and finish button, and any other value hides them.
            val isProcessing = status in listOf("PENDING", "1", "PROCESSING", "2")
            binding.containerLayout.visibility = if (isProcessing) View.VISIBLE else View.GONE
            binding.submitText.visibility = if (isProcessing) View.VISIBLE else View.GONE
        }
    }

    private fun initChatRecyclerView() {
        chatAdapter = ChatDetailAdapter()
        layoutManager = LinearLayoutManager(this)
        binding.detailList.layoutManager = layoutManager
        binding.detailList.adapter = chatAdapter

        binding.detailList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val firstCompletelyVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()

                // 检测是否滚动到顶部并且正在上拉（显示顶部更多内容）
                // firstCompletelyVisibleItemPosition == 0 表示第一个完全可见的Item是列表的第一条
                // dy < 0 表示正在向上滚动（手指向下拉，列表向上移动）
                if (!isLoadingMore &&
                    firstCompletelyVisibleItemPosition == 0 &&
                    dy < 0
                ) {
                    // 发送上拉加载更多请求
                    KLog.i("触发上拉加载更多")
                    loadChatMessages(loadMore = true)
                }
            }
        })
    }

    private fun initSwipeRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh asks for a full reload rather than an older page.
            loadChatMessages(refresh = true)
        }

        binding.refreshLayout.setColorSchemeColors(
            resources.getColor(android.R.color.holo_blue_bright),
            resources.getColor(android.R.color.holo_green_light),
            resources.getColor(android.R.color.holo_orange_light)
        )
    }

    private fun initInputBox() {
        binding.iconImage.setOnClickListener {
            // Images are subject only to the consecutive-message limit; the 10 to 200 character
            // rule applies to typed text alone.
            if (hasConsecutiveUserMessages()) {
                toast("您的消息已收到，客服正在处理中，请稍后...")
                return@setOnClickListener
            }
            ComPlaintSelect.select(this) {
                // The picked path is sent with a fixed caption, so the caption never passes
                // through canSend.
                sendMessage("上传图片", it)
            }
        }

        binding.contentEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Length is measured after trimming, so surrounding spaces do not count toward the
                // 10-character minimum.
                val text = binding.contentEdit.text.toString().trim()
                if (canSend(text)) {
                    sendMessage(text, null)
                } else {
                    // canSend can fail for two reasons, and this re-check decides which toast
                    // explains the refusal.
                    if (hasConsecutiveUserMessages()) {
                        toast("您的消息已收到，客服正在处理中，请稍后...")
                    } else {
                        toast("请输入10-200个字")
                    }
                }
                // Returning true consumes the send action; other IME actions return false and keep
                // their default handling.
                true
            } else {
                false
            }
        }
    }

    internal fun loadChatMessages(refresh: Boolean = false, loadMore: Boolean = false) {
        // Drops a load-more while one is already running; refresh and first loads are not blocked
        // by this flag.
        if (loadMore && isLoadingMore) return

        complaintRecord?.let { record ->
            if (loadMore) {
                /**
                 * Only load-more sets the flag. fetchChatMessages clears it again, together
                 * with the refresh spinner.
                 */
                isLoadingMore = true
            }

            viewModel.viewModelScope.launch {
                fetchChatMessages(record, refresh, loadMore)
            }
        }
    }

    /**
     * Example: with fewer than 5 messages in the list, a 12-character text passes, while a
     * 201-character text fails regardless.
     */
    private fun canSend(text: String) = text.length in MIN_CHAR_COUNT..MAX_CHAR_COUNT && !hasConsecutiveUserMessages()


    // 最近5条消息是否都是用户发送的
    private fun hasConsecutiveUserMessages(): Boolean {
        val messages = chatAdapter.getMessageList()
        // Fewer than 5 messages can never trip the limit.
        if (messages.size < MAX_CONSECUTIVE_USER_MESSAGES) return false

        val lastFiveMessages = messages.takeLast(MAX_CONSECUTIVE_USER_MESSAGES)
        // The sender is matched by the exact string APP用户, so any other sender among the last 5,
        // such as a staff reply in fourth place, lifts the limit.
        return lastFiveMessages.all { it.senderType == "APP用户" }
    }

    private fun sendMessage(text: String, imagePath: String?) {
        // With no record nothing is sent; otherwise the three-argument sendMessage call below
        // resolves to a different function, not to this method.
        complaintRecord?.let { record ->
            viewModel.viewModelScope.launch {
                // SendMessage.kt: uploads the image first, sends the reply, then reloads the list.
                sendMessage(text, imagePath, record)
            }
        }
    }

    /**
     * Adapts uploadImageTask, which reports through the continuation it receives, into a
     * suspending call whose result is the uploaded URL, or an empty string on failure.
     */
    internal suspend fun uploadImageAndGetUrl(imagePath: String): String {
        return try {
            suspendCancellableCoroutine { continuation ->
                viewModel.viewModelScope.launch {
                    try {
                        uploadImageTask(imagePath, continuation)
                    } catch (e: Exception) {
                        KLog.e("图片上传失败: ${e.message}")
                        // An exception thrown before uploadImageTask resumes the continuation
                        // still unblocks the caller, with an empty URL.
                        continuation.resume("")
                    }
                }
            }
        } catch (e: Exception) {
            // Also catches cancellation of the suspended wait and returns an empty string instead
            // of rethrowing.
            KLog.e("图片上传失败: ${e.message}")
            ""
        }
    }

    private fun finishComplaint() {
        // performFinishComplaint runs only through the callback handed to this dialog.
        ComplaintFinishDialog().showNotLoginDialog(this) {
            performFinishComplaint()
        }
    }

    private fun performFinishComplaint() {
        complaintRecord?.let { record ->
            viewModel.viewModelScope.launch {
                val request = HttpUtils.put("mall-info/complaint/app/finish")
                    .addCommonHeard()
                    .addJson("{\"id\": ${record.id}}")
                runCatching {
                    // The network call runs on the IO dispatcher, and runCatching turns any
                    // exception from it into the onFailure branch.
                    withContext(Dispatchers.IO) { coreService.performFinishComplaintAwait(request) }
                }.onSuccess {
                    // A completed call can still report failure; the server's message is then
                    // shown and the screen stays open.
                    if (it.isSuccess()) {
                        toast("投诉已结束")
                        finish()
                    } else {
                        toast(it.failedMsg())
                    }
                }.onFailure {
                    // Thrown errors get a generic retry message instead of details.
                    toast("操作失败，请重试")
                }
            }

        }
    }

}
