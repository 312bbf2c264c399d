package com.model.change.voice.bean.ai

/**
 * change-voice/ai/query 的一条记录；content 为音色详情的 JSON（AiVoiceDetailBean）
 */
data class AiVoiceBean(
    val id: Long?,
    val state: Boolean?,
    val content: String?
)
