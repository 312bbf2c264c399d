package com.model.change.voice.db

import com.model.change.voice.dto.ChatMessage
import com.model.change.voice.dto.ChatMessageType
import org.litepal.crud.LitePalSupport

/**
 * 聊天记录（LitePal）；时间标签不保存，加载后重新计算
 */
class ChatMessageDB : LitePalSupport() {
    var messageId: String = ""
    /**
     * A new row defaults to AI_TEXT until fromChatMessage sets the type.
     */
    var type: String = ChatMessageType.AI_TEXT.name
    var content: String = ""
    var voiceName: String = ""
    var avatarUrl: String? = null
    var duration: Int = 0
    var timestamp: Long = 0

    /**
     * valueOf throws when a saved name no longer matches an enum constant.
     */
    fun toChatMessage(): ChatMessage = ChatMessage(
        id = messageId,
        type = ChatMessageType.valueOf(type),
        content = content,
        voiceName = voiceName,
        avatarUrl = avatarUrl,
        duration = duration,
        timestamp = timestamp
    )

    companion object {
        // isLoading, showTime and timeLabel are not saved, so loaded messages start with their
        // defaults.
        fun fromChatMessage(message: ChatMessage): ChatMessageDB = ChatMessageDB().apply {
            messageId = message.id
            type = message.type.name
            content = message.content
            voiceName = message.voiceName
            avatarUrl = message.avatarUrl
            duration = message.duration
            timestamp = message.timestamp
        }
    }
}
