package com.model.change.voice.tts

/**
 * 语音合成请求
 * @property aiSpeakerId AI音色ID（选择AI音色时）
 * @property speakerId 预设音色名称（选择预设音色时）
 * @property voiceStability 音量 0-100
 * @property voiceClarity 语速 0-100
 * @property nameSpeaker 音色按名称查找
 */
data class TTSRequest(
    val text: String,
    val aiSpeakerId: String?,
    val speakerId: String?,
    val voiceStability: Int,
    val voiceClarity: Int,
    val nameSpeaker: Boolean
)
