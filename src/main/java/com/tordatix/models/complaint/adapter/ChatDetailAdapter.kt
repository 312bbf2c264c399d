package com.tordatix.models.complaint.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rainy.base.R
import com.tordatix.databinding.imageView.loadRoundedCorners
import com.tordatix.models.complaint.dialog.ImagePreviewDialog
import com.tordatix.models.complaint.model.ChatMessageRecord

/**
 * 投诉详情聊天记录适配器：用户消息靠右，客服消息靠左
 */
class ChatDetailAdapter : RecyclerView.Adapter<ChatDetailAdapter.ChatViewHolder>() {

    private val messageList = mutableListOf<ChatMessageRecord>()

    /**
     * 替换整个聊天列表
     */
    fun updateMessageList(newList: List<ChatMessageRecord>) {
        messageList.clear()
        messageList.addAll(newList)
        // The whole list is redrawn on every update, with no item animations.
        notifyDataSetChanged()
    }

    /**
     * 获取当前列表（副本）
     */
    fun getMessageList(): List<ChatMessageRecord> = messageList.toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat_detail, parent, false)
        return ChatViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.bind(messageList[position])
    }

    override fun getItemCount(): Int = messageList.size

    inner class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val llMessage: LinearLayout = itemView.findViewById(R.id.ll_message)
        private val tvSender: TextView = itemView.findViewById(R.id.tv_sender)
        private val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        private val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
        private val tvTime: TextView = itemView.findViewById(R.id.tv_time)

        fun bind(message: ChatMessageRecord) {
            // Only the exact sender type "APP用户" counts as the user. Any other type shows its own
            // name on the left.
            val isUser = message.senderType == "APP用户"
            llMessage.gravity = if (isUser) Gravity.END else Gravity.START
            tvSender.text = if (isUser) "我" else message.senderType
            tvContent.text = message.content
            // An empty text hides the content view, so an image-only message shows no empty
            // bubble.
            tvContent.visibility = if (message.content.isEmpty()) View.GONE else View.VISIBLE
            tvTime.text = message.createTime
            // 只显示第一张图片，点击查看大图
            val image = message.images?.firstOrNull()
            // Only the first URL is checked. When it is empty the image is hidden even if later
            // ones exist.
            if (image.isNullOrEmpty()) {
                ivImage.visibility = View.GONE
                // Recycled holders keep the previous item's listener, so it is cleared here.
                ivImage.setOnClickListener(null)
            } else {
                ivImage.visibility = View.VISIBLE
                ivImage.loadRoundedCorners(image, 8)
                ivImage.setOnClickListener { ImagePreviewDialog(itemView.context, image).show() }
            }
        }
    }
}
