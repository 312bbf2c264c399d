/*
 * Binds an AI text chat message into a reused row. The content fills the text view, the avatar
 * comes from the message's URL or from a default picked by voice, and the time label is shown or
 * hidden.
 */
package com.model.change.voice.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.model.change.voice.adapter.VoiceChatAdapter
import com.model.change.voice.dto.ChatMessage
import com.tordatix.databinding.imageView.loadRoundedCorners
import com.tordatix.model.change.voice.R

class AITextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvContent: TextView = itemView.findViewById(R.id.tv_content)
    private val ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
    private val tvTime: TextView = itemView.findViewById(R.id.tv_time)

    fun bind(message: ChatMessage) {
        tvContent.text = message.content
        val avatarUrl = message.avatarUrl
        // A null or empty URL falls back to the drawable that VoiceChatAdapter picks from
        // voiceName.
        if (avatarUrl.isNullOrEmpty()) {
            val resId = VoiceChatAdapter.getVoiceAvatarResId(message.voiceName)
            ivAvatar.loadRoundedCorners(resId, 8)
        } else {
            ivAvatar.loadRoundedCorners(message.avatarUrl, 8)
        }
        // Otherwise the label is set to GONE, so a reused row does not keep the label of its
        // previous message.
        if (message.showTime && !message.timeLabel.isNullOrEmpty()) {
            tvTime.visibility = View.VISIBLE
            tvTime.text = message.timeLabel
        } else {
            tvTime.visibility = View.GONE
        }
    }
}
