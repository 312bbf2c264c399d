/*
 * Binds voice types to rows that show the name, VIP tag, description, avatar and selected state,
 * and handles row taps and sample playback. Selection is kept both in selectedPosition and in
 * ChangeVoiceUtil.speakerName, which onBindViewHolder compares with each voice's name. Tapping a
 * free voice stores its name, plus its AI id, avatar and name if it has an AI id, in
 * ChangeVoiceUtil and redraws the old and new rows. Tapping a VIP voice posts a BuyEvent instead.
 * The player listener set at construction redraws the rows whose sample URL changes play state.
 */
package com.model.change.voice.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.model.change.voice.dto.VoiceType
import com.model.change.voice.event.BuyEvent
import com.model.change.voice.utils.AudioPlayerManager
import com.model.change.voice.utils.ChangeVoiceUtil
import com.tordatix.base.utils.BasicUtil
import com.tordatix.databinding.imageView.loadRoundedCorners
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.huawei.audio.ktx.hwAudioCreate
import com.tordatix.model.change.voice.R
import com.tordatix.model.change.voice.databinding.ItemVoiceSelectBinding

class VoiceSelectAdapter(
    private var voices: List<VoiceType>,
    private val onVoiceSelected: (VoiceType) -> Unit
) : RecyclerView.Adapter<VoiceSelectAdapter.ViewHolder>() {

    init {
        // The listener reads the current voices field, so it still finds rows after updateVoices
        // swaps the list, and it redraws every row that shares the URL.
        AudioPlayerManager.setOnPlayingStateChangedListener { audioUrl, isPlaying ->
            // 刷新使用该音频地址的条目
            voices.forEachIndexed { index, voice ->
                if (voice.sampleAudioUrl == audioUrl) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * -1 means no row is chosen yet; onBindViewHolder takes the first bound row whose name matches
     * the stored speaker name.
     */
    private var selectedPosition = -1

    class ViewHolder(private val binding: ItemVoiceSelectBinding) : RecyclerView.ViewHolder(binding.root) {
        private var currentVoice: VoiceType? = null
        /**
         * Set from onBindViewHolder and read at tap time together with currentVoice, so a recycled
         * holder acts on the voice it shows now.
         */
        private var playButtonClickListener: ((VoiceType) -> Unit)? = null

        fun bind(voice: VoiceType) {
            currentVoice = voice
            binding.nameText.text = voice.name

            // 设置VIP标签
            binding.vipLabel.visibility = if (voice.isVip()) View.VISIBLE else View.GONE

            // 设置描述
            if (voice.description.isNotEmpty()) {
                binding.descriptionText.visibility = View.VISIBLE
                binding.descriptionText.text = voice.description
            } else {
                binding.descriptionText.visibility = View.GONE
            }

            // 设置头像
            if (voice.avatarResId != Resources.ID_NULL) {
                binding.avatarIcon.loadRoundedCorners(voice.avatarResId, 8)
            } else if (voice.avatarUrl.isNotEmpty()) {
                binding.avatarIcon.loadRoundedCorners(voice.avatarUrl, 8)
            } else {
                binding.avatarIcon.loadRoundedCorners(R.mipmap.ic_voice_1, 8)
            }

            // 设置播放按钮点击事件
            binding.playSampleIcon.setOnClickAnim {
                currentVoice?.let { voice ->
                    playButtonClickListener?.invoke(voice)
                }
            }

            // 设置选中状态样式
            if (voice.isSelect) {
                binding.selectedIcon.visibility = View.VISIBLE
                binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.item_selected_bg)
            } else {
                binding.selectedIcon.visibility = View.GONE
                binding.root.background = null
            }
        }

        fun setPlayButtonClickListener(listener: (VoiceType) -> Unit) {
            this.playButtonClickListener = listener
        }
    }

    fun updateVoices(newVoices: List<VoiceType>) {
        voices = newVoices
        // Reset so the next binding pass works out the selection again from the stored speaker
        // name.
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val voice = voices[position]
        val isSelected = voice.name == ChangeVoiceUtil.speakerName.value
        if (isSelected && selectedPosition == -1) {
            selectedPosition = position
        }
        // A row is marked if it is the selected position or its name matches the stored name.
        // Example: if rows 1 and 4 share that name, selectedPosition becomes 1, but both rows are
        // marked.
        voice.isSelect = position == selectedPosition || isSelected
        holder.bind(voice)

        holder.itemView.setOnClickListener {
            // A VIP voice is never selected here, and the current selection stays as it was.
            if (voice.isVip()) {
                BasicUtil.postEvent(BuyEvent())
                return@setOnClickListener
            }

            val lastSelected = selectedPosition
            selectedPosition = position

            // 更新声音的选中状态
            voices.forEach { v ->
                v.isSelect = false
            }
            // All flags are cleared first, so only this voice carries isSelect until the next
            // binding works them out again.
            voice.isSelect = true
            ChangeVoiceUtil.speakerName.value = voice.name
            // A null or empty aiVoiceId sets the three AI fields to empty strings, so an earlier
            // AI voice does not stay stored.
            if (voice.aiVoiceId?.isNotEmpty() == true) {
                ChangeVoiceUtil.speakerAvatarUrl.value = voice.avatarUrl
                ChangeVoiceUtil.speakerAiId.value = voice.aiVoiceId
                ChangeVoiceUtil.speakerAiName.value = voice.name
            } else {
                ChangeVoiceUtil.speakerAvatarUrl.value = ""
                ChangeVoiceUtil.speakerAiId.value = ""
                ChangeVoiceUtil.speakerAiName.value = ""
            }
            // Example: moving from row 0 to row 3 redraws row 0 and then row 3; when lastSelected
            // is -1, only the new row is redrawn.
            if (lastSelected != -1) notifyItemChanged(lastSelected)
            notifyItemChanged(selectedPosition)
            onVoiceSelected(voice)
        }
        
        // 设置播放按钮监听器
        holder.setPlayButtonClickListener { voice ->
            if (voice.sampleAudioUrl.isNotEmpty()) {
                // With no sample URL, hwAudioCreate gets the description and the name, and
                // voiceSize and speakerSize fall back to 50 when unset.
                AudioPlayerManager.playAudio(voice.sampleAudioUrl)
            } else {
               BasicUtil.hwAudioCreate(voice.description,voice.name,
                   ChangeVoiceUtil.voiceSize.value?:50,
                   ChangeVoiceUtil.speakerSize.value?:50,
                   true,
                   null
               )
            }
        }
    }

    override fun getItemCount(): Int = voices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast relies on item_voice_select inflating to ItemVoiceSelectBinding; any other
        // binding type throws ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), 
            R.layout.item_voice_select, 
            parent, 
            false
        ) as ItemVoiceSelectBinding
        return ViewHolder(binding)
    }
}
