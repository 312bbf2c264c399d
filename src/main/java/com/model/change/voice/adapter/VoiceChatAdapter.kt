package com.model.change.voice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.model.change.voice.dto.ChatMessage
import com.model.change.voice.dto.ChatMessageType
import com.model.change.voice.viewholder.AITextViewHolder
import com.model.change.voice.viewholder.AIVoiceViewHolder
import com.model.change.voice.viewholder.UserTextViewHolder
import com.tordatix.model.change.voice.R

/**
 * 变声聊天列表：用户文字、AI文字、AI语音三种条目
 */
class VoiceChatAdapter : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ChatMessage>() {
            // Matching by id lets an updated message, such as one that finished loading, change in
            // place.
            override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem.id == newItem.id

            // Data-class equality covers every field, including isLoading and the time label, so
            // any change rebinds.
            override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem == newItem
        }

        /**
         * 预设音色的头像（与音色列表一致），未知音色用第一个
         */
        fun getVoiceAvatarResId(voiceName: String): Int = when (voiceName) {
            "磁性男声" -> R.mipmap.ic_voice_2
            "悬疑女声" -> R.mipmap.ic_voice_3
            "悬疑男声" -> R.mipmap.ic_voice_4
            "知心女声" -> R.mipmap.ic_voice_5
            "亲切女声" -> R.mipmap.ic_voice_6
            "阳光男声" -> R.mipmap.ic_voice_7
            "治愈童声" -> R.mipmap.ic_voice_8
            "清澈女声" -> R.mipmap.ic_voice_9
            "萝莉女童" -> R.mipmap.ic_voice_10
            "乖萌女童" -> R.mipmap.ic_voice_11
            "可爱男童" -> R.mipmap.ic_voice_12
            else -> R.mipmap.ic_voice_1
        }
    }

    /**
     * The view type is the enum ordinal, which onCreateViewHolder maps back through values().
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when is exhaustive, so a new message type needs its own branch here.
        return when (ChatMessageType.values()[viewType]) {
            ChatMessageType.USER_TEXT -> UserTextViewHolder(inflater.inflate(R.layout.item_user_text, parent, false))
            ChatMessageType.AI_TEXT -> AITextViewHolder(inflater.inflate(R.layout.item_ai_text, parent, false))
            ChatMessageType.AI_VOICE -> AIVoiceViewHolder(inflater.inflate(R.layout.item_ai_voice, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position)
        // A holder of any other type is left unbound.
        when (holder) {
            is UserTextViewHolder -> holder.bind(message)
            is AITextViewHolder -> holder.bind(message)
            is AIVoiceViewHolder -> holder.bind(message)
        }
    }
}
