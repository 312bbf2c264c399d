package com.tordatix.models.complaint.model

import java.io.Serializable

/**
 * 聊天消息记录数据类
 */
data class ChatMessageRecord(
    val createTime: String,
    val modifyTime: String,
    val id: String,
    val complaintId: Int,
    val senderType: String,
    val content: String,
    val images: List<String>?,
    val isRead: Int,
    val createAt: String,
    val logUuid: String
): Serializable
