package com.model.change.voice.tts

/**
 * 语音合成回调（主线程）：onStart，然后 onSuccess 和 playAudio，或 onError
 */
interface TTSCallback {
    fun onStart()

    fun onSuccess(result: TTSResult)

    /**
     * Called after onSuccess with the same result.
     */
    fun playAudio(result: TTSResult)

    fun onError(error: Throwable)
}
