package com.tordatix.huawei.audio

/**
 * AI配音结果（主线程）：开始、完成（保存的 wav 路径，不保存时为空）、失败
 */
interface OnHwAudioEditListener {
    /**
     * All three callbacks come on the main thread, so views can be updated directly.
     */
    fun onHwAudioStart()

    fun onHwAudioFinish(path: String)

    fun onHwAudioFailed(e: Throwable)
}
