package com.model.change.voice.dto

/**
 * 聊天消息类型：用户文字、AI文字、AI语音
 */
enum class ChatMessageType {
    /**
     * Ordinals are the adapter's view types, and names are what ChatMessageDB saves.
     */
    USER_TEXT,
    AI_TEXT,
    AI_VOICE
}
