package com.model.change.voice.tts

import com.tordatix.huawei.audio.HuaweiAudioManager
import com.tordatix.huawei.audio.OnHwAudioEditListener
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 华为AI配音合成：音色按名称（预设音色）或AI音色ID交给 HuaweiAudioManager，结果为保存的 wav 文件
 */
class HuaweiTTSProvider : TTSProvider {

    override fun synthesize(request: TTSRequest, callback: TTSCallback) {
        // The preset name wins over the AI id. With neither set, an empty speaker is passed.
        val speaker = request.speakerId ?: request.aiSpeakerId ?: ""
        HuaweiAudioManager.audioCreate(
            request.text,
            speaker,
            request.voiceStability,
            request.voiceClarity,
            true,
            object : OnHwAudioEditListener {
                override fun onHwAudioStart() {
                    callback.onStart()
                }

                override fun onHwAudioFinish(path: String) {
                    // An empty path means the file was not saved.
                    if (path.isEmpty()) {
                        callback.onError(Throwable("音频保存失败"))
                        return
                    }
                    val result = TTSResult(path, wavSeconds(path))
                    callback.onSuccess(result)
                    // playAudio always follows onSuccess with the same result.
                    callback.playAudio(result)
                }

                override fun onHwAudioFailed(e: Throwable) {
                    callback.onError(e)
                }
            }
        )
    }

    /**
     * 由 wav 头的字节率（第28字节起）和数据长度算出秒数，不足一秒按一秒
     */
    private fun wavSeconds(path: String): Int = runCatching {
        // Any read error, such as a missing file, gives 0.
        RandomAccessFile(path, "r").use { file ->
            val rate = ByteArray(4)
            // The byte rate is four little-endian bytes at offset 28, and data is taken to start
            // at byte 44.
            file.seek(28)
            file.readFully(rate)
            val byteRate = ByteBuffer.wrap(rate).order(ByteOrder.LITTLE_ENDIAN).int
            val dataLength = file.length() - 44
            // This rounds up: 48000 data bytes at 32000 bytes/s gives 2.
            if (byteRate <= 0 || dataLength <= 0) 0 else ((dataLength + byteRate - 1) / byteRate).toInt()
        }
    }.getOrDefault(0)
}
