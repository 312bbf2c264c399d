package com.tordatix.models.complaint.model

/**
 * 聊天消息数据类
 */
data class ChatMessage(
    val id: String,
    val content: String,
    val timestamp: Long,
    val messageType: MessageType,
    val senderType: SenderType,
    val status: MessageStatus = MessageStatus.SENT
)
