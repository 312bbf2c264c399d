package com.model.change.voice.tts

/**
 * 语音合成服务
 */
interface TTSProvider {
    /**
     * The outcome arrives only through the callback.
     */
    fun synthesize(request: TTSRequest, callback: TTSCallback)
}
