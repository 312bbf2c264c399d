/*
 * Shows a list of selectable voices and, once the list loads, a two-page first-use guide over the
 * first row. onCreate builds the RecyclerView and its adapter, then observes the view model's
 * voiceList, whose observer writes into that adapter. Each non-empty emission replaces the
 * adapter's data and schedules the guide half a second later. The audio player shared with the
 * adapter's sample playback is released when the activity is destroyed.
 */
package com.model.change.voice.act

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.model.change.voice.adapter.VoiceSelectAdapter
import com.model.change.voice.utils.AudioPlayerManager
import com.model.change.voice.vm.VoiceManagerVM
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.model.change.voice.R
import com.tordatix.model.change.voice.databinding.ActVoiceSelectBinding
import com.tordatix.ui.view.setBack
import com.tordatix.utils.toast

class VoiceSelectActivity : BaseMVVMActivity<ActVoiceSelectBinding, VoiceManagerVM>() {
    private lateinit var adapter: VoiceSelectAdapter

    override fun onCreate() {
        // initViews creates the lateinit adapter, so it has to come before observeData, whose
        // callback uses it.
        initViews()
        observeData()

        EventCreateUtil.event("31")
    }

    override fun doDataBind() {
        binding.viewModel = viewModel
    }

    override fun getContentViewId(): Int = R.layout.act_voice_select

    private fun initViews() {
        // 设置ActionBar
        binding.actionBar.setBack {
            finish()
        }

        // 设置RecyclerView
        setupRecyclerView()
    }


    private fun observeData() {
        // 观察声音列表
        viewModel.voiceList.observe(this) { voices ->
            if (voices.isNotEmpty()) {
                adapter.updateVoices(voices)
                // The delay gives the list time to lay out rows, and showGuide gives up if row 0
                // is still not attached; an empty emission schedules no guide.
                binding.recyclerVoices.postDelayed({
                    showGuide()
                }, 500)
            }
        }
    }

    private fun setupRecyclerView() {

        // 初始化适配器，传入选中回调
        adapter = VoiceSelectAdapter(
            voices = emptyList(),
            onVoiceSelected = { selectedVoice ->
                // 提示用户已选择
                toast("已选择音色")
            }
        )

        binding.recyclerVoices.apply {
            layoutManager = LinearLayoutManager(this@VoiceSelectActivity)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // activity's field is named explicitly.
            adapter = this@VoiceSelectActivity.adapter
        }

    }

    private fun showGuide() {

        if (adapter.itemCount == 0) return

        // findViewByPosition returns null when row 0 is not laid out, and in that case no guide is
        // shown.
        val view = binding.recyclerVoices.layoutManager?.findViewByPosition(0) ?: return

        val play = view.findViewById<View>(R.id.iv_voice_avatar)?:return

        val voice = view.findViewById<View>(R.id.parent)?:return


        val speakerGuide =
            NewbieGuide.with(this).alwaysShow(AppConfig.dev.isDebug)
                .setLabel("voice_select_guide").addGuidePage(GuidePage.newInstance().addHighLight(play).setLayoutRes(R.layout.view_guide_voice_play))
                .addGuidePage(GuidePage.newInstance().addHighLight(voice).setLayoutRes(R.layout.view_guide_voice_select))

        speakerGuide.show()

    }

    override fun createViewModel(): VoiceManagerVM {
        return VoiceManagerVM()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放播放器资源
        AudioPlayerManager.release()
    }
}
