package com.model.change.voice.tts

/**
 * 语音合成结果
 * @property localPath 本地音频文件路径
 * @property duration 时长（秒）
 */
data class TTSResult(
    val localPath: String?,
    val duration: Int
)
