package com.model.change.voice.act

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.model.change.voice.adapter.VoiceChatAdapter
import com.model.change.voice.constant.AppBusinessEvent
import com.model.change.voice.vm.VoiceChatVM
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.huawei.audio.launcher.HuaweiAsrOnlineLauncher
import com.tordatix.huawei.audio.request.AsrInput
import com.tordatix.model.change.voice.R
import com.tordatix.model.change.voice.databinding.FgVoiceChatBinding
import com.tordatix.ui.view.setBack
import com.tordatix.utils.Utils
import com.tordatix.utils.startAct
import com.tordatix.utils.toast

/**
 * 变声聊天：输入文字（或语音输入）合成所选音色的语音；右下角选择音色，右上角悬浮窗模式
 */
class VoiceChatActivity : BaseMVVMActivity<FgVoiceChatBinding, VoiceChatVM>() {
    private val adapter = VoiceChatAdapter()

    // 注册须在界面创建前完成
    private val asrLauncher = HuaweiAsrOnlineLauncher(caller = this)

    override fun onCreate() {
        EventCreateUtil.event(AppBusinessEvent.OPEN_CHANGE_VOICE)

        binding.actionBar.setBack {
            finish()
        }

        // stackFromEnd keeps a short chat pinned to the bottom, as chats read.
        binding.chatRecycler.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.chatRecycler.adapter = adapter
        viewModel.messages.observe(this) { messages ->
            // 新消息加在末尾时滚到底部；加载更早的记录时不滚动
            val newLast = messages.lastOrNull()?.id != adapter.currentList.lastOrNull()?.id
            // newLast is worked out before submitList, which replaces currentList. The scroll
            // waits for the commit so the new row exists.
            adapter.submitList(messages) {
                // The isNotEmpty check avoids scrolling to position -1 on an empty list.
                if (newLast && messages.isNotEmpty()) {
                    binding.chatRecycler.scrollToPosition(messages.size - 1)
                }
            }
        }

        // 下拉加载更早的聊天记录
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadMoreMessages()
        }
        // Only a finished load clears the spinner, since the pull gesture is what starts it.
        viewModel.isLoading.observe(this) { loading ->
            if (!loading) binding.swipeRefresh.isRefreshing = false
        }

        binding.chatInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendText()
                // Consuming the send action keeps it from its default handling. Other actions fall
                // through.
                true
            } else {
                false
            }
        }

        binding.voiceInputIcon.setOnClickListener {
            // Recognised text is appended to what is already typed. An empty result changes
            // nothing.
            asrLauncher.launch(AsrInput()) { text ->
                if (text.isNotEmpty()) binding.chatInput.append(text)
            }
        }

        binding.voiceSettingsIcon.setOnClickListener {
            startAct(VoiceSelectActivity::class.java)
        }

        binding.floatingWindowIcon.setOnClickListener {
            showFloatingWindow()
        }

        // Posted so the highlighted views are laid out before the guide measures them.
        binding.root.post {
            showGuide()
        }
    }

    override fun doDataBind() {
        binding.viewModel = viewModel
    }

    override fun getContentViewId(): Int = R.layout.fg_voice_chat

    override fun createViewModel(): VoiceChatVM {
        return VoiceChatVM()
    }

    private fun sendText() {
        val text = binding.chatInput.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        // Read before sending, because sendTextMessage may itself start generating.
        val generating = viewModel.isGeneratingAudio()
        viewModel.sendTextMessage(text)
        // 合成中发送的文字留在输入框，稍后再发
        if (!generating) binding.chatInput.setText("")
    }

    private fun showGuide() {
        // In debug the guide shows every time. Otherwise the library keys the showings by this
        // label.
        NewbieGuide.with(this).alwaysShow(AppConfig.dev.isDebug)
            .setLabel("voice_chat_guide")
            .addGuidePage(GuidePage.newInstance().addHighLight(binding.chatInput).setLayoutRes(R.layout.view_guide_voice_change))
            .addGuidePage(GuidePage.newInstance().addHighLight(binding.voiceInputIcon).setLayoutRes(R.layout.view_guide_voice_input))
            .addGuidePage(GuidePage.newInstance().addHighLight(binding.voiceSettingsIcon).setLayoutRes(R.layout.view_guide_voice_settings))
            .show()
    }

    /**
     * 悬浮窗模式：应用退到后台，悬浮图标点一下回到聊天，右上角关闭
     */
    private fun showFloatingWindow() {
        // Without the overlay permission the user goes to this package's settings page. The task
        // stays in front.
        if (!Settings.canDrawOverlays(this)) {
            toast("请允许显示悬浮窗")
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
            return
        }
        // floatingView lives in the companion, so one window outlives this activity and repeat
        // taps add no second view.
        if (floatingView == null) {
            val app = Utils.app
            // The view is inflated from the application context, so the window does not hold this
            // activity.
            val view = LayoutInflater.from(app).inflate(R.layout.view_floating_window, null)
            view.findViewById<View>(R.id.iv_floating_window).setOnClickListener {
                removeFloatingWindow()
                // Starting from the application context needs NEW_TASK. REORDER_TO_FRONT brings
                // back an existing instance.
                app.startActivity(
                    Intent(app, VoiceChatActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
            }
            view.findViewById<View>(R.id.iv_close).setOnClickListener {
                removeFloatingWindow()
            }
            @Suppress("DEPRECATION")
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            // FLAG_NOT_FOCUSABLE leaves key input to the app behind, and touches outside the icon
            // reach it too.
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            ).apply {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }
            (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
            floatingView = view
        }
        // This runs also when the window was already shown.
        moveTaskToBack(true)
    }

    companion object {
        private var floatingView: View? = null

        /**
         * The companion's removeFloatingWindow serves both the icon and the close button. It does
         * nothing when no window is shown.
         */
        private fun removeFloatingWindow() {
            floatingView?.let {
                (Utils.app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(it)
            }
            floatingView = null
        }
    }
}
