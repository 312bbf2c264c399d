package com.model.change.voice.dto

import java.util.UUID

/**
 * 聊天消息
 * @property content 文字内容；AI语音消息为本地音频路径
 * @property duration 语音时长（秒）
 * @property isLoading 语音合成中
 * @property showTime 是否显示时间标签
 * @property timeLabel 时间标签文字
 */
data class ChatMessage(
    val id: String = UUID.randomUUID().toString(),
    val type: ChatMessageType,
    val content: String,
    val voiceName: String = "",
    val avatarUrl: String? = null,
    val duration: Int = 0,
    val isLoading: Boolean = false,
    val timestamp: Long = System.currentTimeMillis(),
    val showTime: Boolean = false,
    val timeLabel: String? = null
) {
    /**
     * This returns a copy with the same id, which DiffUtil then sees as the same item with changed
     * contents.
     */
    fun updateTimeDisplay(showTime: Boolean, timeLabel: String?): ChatMessage =
        copy(showTime = showTime, timeLabel = timeLabel)
}
