/*
 * Binds the current user's text message row: the content, the shared user avatar and an optional
 * time label.
 */
package com.model.change.voice.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.model.change.voice.dto.ChatMessage
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.databinding.imageView.loadRoundedCorners
import com.tordatix.model.change.voice.R

class UserTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvContent: TextView = itemView.findViewById(R.id.tv_content)
    private val ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
    private val tvTime: TextView = itemView.findViewById(R.id.tv_time)
    fun bind(message: ChatMessage) {
        tvContent.text = message.content
        // Reads the avatar once at bind time from CommonUserVM.userHead and uses the default
        // mipmap when its value is null. A later change to the avatar appears only after the row
        // is bound again.
        ivAvatar.loadRoundedCorners(CommonUserVM.userHead.value ?: R.mipmap.ic_drawer_user_heard_def, 8)

        if (message.showTime && !message.timeLabel.isNullOrEmpty()) {
            tvTime.visibility = View.VISIBLE
            tvTime.text = message.timeLabel
        } else {
            tvTime.visibility = View.GONE
        }
    }
}
