package com.tordatix.models.complaint.model

/** 聊天消息列表响应 */
data class ChatMessageResponse(
    val traceId: String,
    val status: String,
    val code: String,
    val message: String,
    val timestamp: Long,
    val result: List<ChatMessageRecord>
)
