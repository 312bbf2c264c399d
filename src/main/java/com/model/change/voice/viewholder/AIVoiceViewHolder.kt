/*
 * Binds an AI voice message row. While the message is loading, the row shows a synthesis
 * placeholder. Once loaded, it shows the duration, sizes the bubble to that duration, plays the
 * content on tap and opens a share dialog on long press. Listeners are set again on every bind
 * because rows are reused across messages.
 */
package com.model.change.voice.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.model.change.voice.adapter.VoiceChatAdapter
import com.model.change.voice.dialog.ShareDialog
import com.model.change.voice.dto.ChatMessage
import com.model.change.voice.utils.PlayerUtil
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.databinding.imageView.loadRoundedCorners
import com.tordatix.log.KLog
import com.tordatix.model.change.voice.R

class AIVoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvDuration: TextView = itemView.findViewById(R.id.tv_duration)
    private val ivPlay: ImageView = itemView.findViewById(R.id.iv_play)
    private val ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
    private val llVoiceBubble: LinearLayout = itemView.findViewById(R.id.ll_voice_bubble)
    private val tvTime: TextView = itemView.findViewById(R.id.tv_time)
    fun bind(message: ChatMessage) {
        // 头像：优先使用 message.avatarUrl，若为空则使用当前语音类型对应头像
        val avatarUrl = message.avatarUrl
        if (avatarUrl.isNullOrEmpty()) {
            val resId = VoiceChatAdapter.getVoiceAvatarResId(message.voiceName)
            ivAvatar.loadRoundedCorners(resId, 8)
        } else {
            ivAvatar.loadRoundedCorners(message.avatarUrl, 8)
        }
        // Clearing both listeners stops a reused row that is still loading from playing or sharing
        // the previous message's content.
        if (message.isLoading) {
            tvDuration.text = "正在合成音频..."
            itemView.setOnClickListener(null)
            itemView.setOnLongClickListener(null)
        } else {
            tvDuration.text = "${message.duration}″"
            adjustBubbleWidth(message.duration)
            itemView.setOnClickListener {
                // content is what PlayerUtil plays and what the share dialog receives; when it is
                // empty, a tap does nothing.
                if (message.content.isNotEmpty()) {
                    PlayerUtil.play(message.content) {
                    }
                }
            }
            itemView.setOnLongClickListener {
                val context = itemView.context
                // The share dialog is shown only from a FragmentActivity context; any other
                // context just logs an error.
                if (context is FragmentActivity) {
                    EventCreateUtil.event("32")
                    val dialog = ShareDialog()
                    dialog.show(context, message.content)
                } else {
                    KLog.e("长按无效")
                }
                // Returning true marks the long press as consumed, so the tap listener does not
                // also fire.
                true
            }
        }
        if (message.showTime && !message.timeLabel.isNullOrEmpty()) {
            tvTime.visibility = View.VISIBLE
            tvTime.text = message.timeLabel
        } else {
            tvTime.visibility = View.GONE
        }
    }

    // Bubble width grows from 80dp to 240dp as the duration goes from 0 to 60 seconds
    private fun adjustBubbleWidth(duration: Int) {
        val maxDuration = 60
        val minWidth = 80
        // Example: 30 seconds gives progress 0.5, which adds 80 for 160dp. Negative durations
        // clamp to 80dp, and anything past 60 seconds clamps to 240dp.
        val progress = (duration.toFloat() / maxDuration).coerceIn(0f, 1f)
        val xChange = (160 * progress).toInt()
        val dpWidth = minWidth + xChange
        // dp is converted to pixels with the screen density, so 160dp at density 2.0 becomes 320
        // pixels.
        val pxWidth = (dpWidth * itemView.context.resources.displayMetrics.density).toInt()
        val params = llVoiceBubble.layoutParams
        params.width = pxWidth
        llVoiceBubble.layoutParams = params
    }

}
