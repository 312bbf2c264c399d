package com.model.change.voice.utils

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.tordatix.log.KLog

/**
 * 音色试听：一次播放一个网络音频，开始和停止时通知监听者
 */
object AudioPlayerManager {
    private var player: MediaPlayer? = null
    private var currentUrl: String? = null
    private var listener: ((audioUrl: String, isPlaying: Boolean) -> Unit)? = null

    fun setOnPlayingStateChangedListener(listener: (audioUrl: String, isPlaying: Boolean) -> Unit) {
        this.listener = listener
    }

    fun playAudio(url: String) {
        // Stopping first releases any earlier player and reports that url as stopped.
        stop()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        currentUrl = url
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
        )
        mediaPlayer.setOnPreparedListener {
            it.start()
            // Playing is reported only once preparation finishes.
            listener?.invoke(url, true)
        }
        mediaPlayer.setOnCompletionListener { stop() }
        mediaPlayer.setOnErrorListener { _, what, extra ->
            KLog.e("试听播放失败: $what/$extra $url")
            stop()
            // Returning true marks the error handled, so the completion listener is not called.
            true
        }
        try {
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            KLog.e("试听播放失败: ${e.message}")
            // A bad url or a setDataSource failure ends here and reports stopped.
            stop()
        }
    }

    private fun stop() {
        // The url is kept for the listener before clearing. Nothing is reported when nothing was
        // playing.
        val url = currentUrl
        player?.release()
        player = null
        currentUrl = null
        if (url != null) listener?.invoke(url, false)
    }

    fun release() {
        stop()
        // The listener is cleared after stop, so the final stopped report is still delivered.
        listener = null
    }
}
