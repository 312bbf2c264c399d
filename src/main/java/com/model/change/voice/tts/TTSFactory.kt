package com.model.change.voice.tts

/**
 * 提供语音合成服务；release 后下次使用重新创建
 */
object TTSFactory {
    private var provider: TTSProvider? = null

    /**
     * The same instance comes back until release.
     */
    fun getTTSProvider(): TTSProvider = provider ?: HuaweiTTSProvider().also { provider = it }

    fun release() {
        provider = null
    }
}
