/*
 * Plays local audio files through one ExoPlayer that is created on first use, and manages
 * transient audio focus itself instead of leaving it to the player. play() checks the path, builds
 * the player if needed, requests focus and warns about low volume. It then replaces the previous
 * listener and restarts the new file from position 0. The listener gives up focus when playback
 * ends or fails, and on end it calls the caller's callback. Losing focus to the system calls
 * pause(), which stops playback and rewinds. release() drops the player, so the next play() builds
 * a new one.
 */
package com.model.change.voice.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.audio.AudioAttributes as PlayerAudioAttributes
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.toast
import java.io.File

//语音Timbre
object PlayerUtil {
    /**
     * Set only by initPlayer and cleared by release; null means the next play() builds a fresh
     * player.
     */
    private var mMyPlayer: ExoPlayer? = null
    private var mLastName: String? = ""
    /**
     * Assigned only inside initPlayer, so until the first play() the focus functions either do
     * nothing or return false.
     */
    private var audioManager: AudioManager? = null
    /**
     * Keeps the latest request so releaseAudioFocus can abandon that same object on API 26 and up;
     * each new request replaces it.
     */
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Kept so the next play() can detach it; otherwise an earlier call's listener would still fire
     * and run that call's callback.
     */
    private var currentListener: Player.Listener? = null
    
    /**
     * 检查音量并进行处理
     */
    private fun checkVolumeAndNotify(currentVolume: Int, maxVolume: Int) {
        // For example, with a maximum of 15, a volume of 0 shows the muted toast, and 1 to 3 show
        // the low-volume toast because 3 <= 15 * 0.2 = 3.0. A volume of 4 or more is only logged.
        when {
            currentVolume == 0 -> {
                KLog.i("音量为0，用户可能听不到音频")
                toast("手机音量已静音，请调高音量以听到变声效果")
            }
            currentVolume <= maxVolume * 0.2 -> {
                KLog.i("音量较低: $currentVolume/$maxVolume")
                toast("手机音量较低，建议调高音量以获得更好的听音效果")
            }
            else -> {
                KLog.i("音量正常: $currentVolume/$maxVolume")
            }
        }
    }
    
    private fun initPlayer() {
        // The null check lets repeated play() calls reuse one player, and the AudioManager is
        // fetched only alongside it.
        if (mMyPlayer == null) {
            val context = Utils.app
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Passing false for focus handling is needed because requestAudioFocus and
            // releaseAudioFocus do that work here; letting the player also take focus would
            // duplicate it.
            mMyPlayer = ExoPlayer.Builder(context).build().apply {
                volume = 1f
                // 设置音频属性
                setAudioAttributes(
                        PlayerAudioAttributes.Builder()
                                .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                                .setUsage(C.USAGE_MEDIA)
                                .build(),
                        false // 不由播放器处理音频焦点
                )
            }
        }
    }
    
    /**
     * 释放音频焦点
     */
    internal fun releaseAudioFocus() {
        // Does nothing before initPlayer has run; on API 26 and up it abandons only the last
        // stored request, if there is one.
        audioManager?.let { manager ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioFocusRequest?.let { request ->
                    manager.abandonAudioFocusRequest(request)
                }
            } else {
                @Suppress("DEPRECATION")
                manager.abandonAudioFocus(null)
            }
        }
    }
    
    /**
     * 请求音频焦点
     */
    private fun requestAudioFocus(): Boolean {
        // Returns false without asking when the player has never been initialized.
        val manager = audioManager ?: return false
        
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val audioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                    
                    // Delayed gain is accepted, but a delayed answer is not
                    // AUDIOFOCUS_REQUEST_GRANTED, so this function then returns false.
                    audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(audioAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener { focusChange ->
                            KLog.i("音频焦点变化: $focusChange")
                            // Only full or transient loss pauses playback; ducking and regained
                            // focus are ignored, so playback never resumes on its own.
                            when (focusChange) {
                                AudioManager.AUDIOFOCUS_LOSS,
                                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                                    // 失去焦点时暂停播放
                                    Handler(Looper.getMainLooper()).post {
                                        // pause() touches the player, so it is posted to the main
                                        // looper instead of running inside the focus callback.
                                        pause()
                                    }
                                }
                            }
                        }
                        .build()
                    
                    // audioFocusRequest was assigned in the statement just above, so it is not
                    // null here.
                    val result = manager.requestAudioFocus(audioFocusRequest!!)
                    result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                } else {
                    // Before API 26, a request tied to a stream is used, with the same
                    // pause-on-loss handling.
                    @Suppress("DEPRECATION")
                    val result = manager.requestAudioFocus(
                            { focusChange ->
                                KLog.i("音频焦点变化: $focusChange")
                                when (focusChange) {
                                    AudioManager.AUDIOFOCUS_LOSS,
                                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                                        // 失去焦点时暂停播放
                                        Handler(Looper.getMainLooper()).post {
                                            pause()
                                        }
                                    }
                                }
                            },
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                    )
                    result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                }
    }
    
    fun isPlaying(): Boolean {
        // Returns false when no player exists yet or after release().
        return mMyPlayer?.isPlaying ?: false
    }
    
    /**
     * 暂停播放，并重置到开头
     */
    fun pause() {
        mMyPlayer?.let {
            // While playing, it pauses, rewinds and gives up focus; when not playing, it only
            // rewinds and leaves focus as it is.
            if (it.isPlaying) {
                KLog.i("暂停播放并重置到开头")
                it.pause()
                it.seekTo(0)  // 重置到开头
                releaseAudioFocus()
            } else {
                KLog.i("播放器未在播放，直接重置到开头")
                it.seekTo(0)  // 确保位置重置到开头
            }
        }
    }
    
    /**
     * action runs only when playback reaches STATE_ENDED, not on an error, and a later play() call
     * means it will never run.
     */
    fun play(url: String, action: (() -> Unit)? = null) {
        KLog.i("开始播放音频: $url")
        
        // 空值和文件存在性检查
        if (url.isBlank()) {
            KLog.e("音频URL为空，无法播放")
            return
        }
        
        // The url is treated as a file system path, so content or network URIs fail the exists()
        // check and return early.
        val audioFile = File(url)
        if (!audioFile.exists()) {
            KLog.e("音频文件不存在: $url")
            return
        }
        
        KLog.i("音频文件存在，大小: ${audioFile.length()} bytes")

        initPlayer()
        val player = mMyPlayer ?: return
        
        KLog.i("播放器初始化完成，准备播放")
        
        KLog.i("requestAudioFocus focusRequest")
        // The result is only logged; playback continues even when focus is not granted.
        val focusGranted = requestAudioFocus()
        KLog.i("音频焦点请求结果: $focusGranted")
        
        // 记录音量状态并进行检查
        val volume = audioManager?.getStreamVolume(AudioManager.STREAM_VOICE_CALL) ?: 0
        // Volume is read from the voice-call stream; without an AudioManager, the values 0 and 1
        // would lead to the muted toast.
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) ?: 1
        KLog.i("当前系统音量: $volume / $maxVolume")
        
        // 检查音量状态，向用户展示低音量警告
        checkVolumeAndNotify(volume, maxVolume)
        
        // 移除旧的监听器
        currentListener?.let {
            // Detaching the previous call's listener first stops its callback from firing for the
            // new playback.
            player.removeListener(it)
        }
        
        // 如果正在播放，先停止当前播放，确保从头开始
        if (player.isPlaying) {
            KLog.i("停止当前播放，准备重新播放")
            // stop() resets the player before the new media item is set, so the previous file
            // stops right away.
            player.stop()
        }
        
        KLog.i("准备播放音频文件: $url (当前状态: ${player.playbackState})")
        
        // 总是重新设置媒体项，确保从头开始播放
        KLog.i("重新设置媒体项，确保从头播放")
        // A plain path parses into a URI with no scheme, which ExoPlayer's default data source
        // reads as a local file.
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        player.setMediaItem(mediaItem)
        // prepare() starts loading without waiting, so the seek and play() below are queued and
        // audio starts once the state reaches READY.
        player.prepare()
        
        // 确保播放位置在最开始（0毫秒位置）
        player.seekTo(0)
        
        // 更新最后播放的音频文件路径
        mLastName = url

        // 添加新的监听器
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                when (state) {
                    Player.STATE_IDLE -> {
                        KLog.i("播放状态: IDLE")
                    }
                    Player.STATE_BUFFERING -> {
                        KLog.i("播放状态: BUFFERING")
                    }
                    Player.STATE_READY -> {
                        KLog.i("播放状态: READY")
                        KLog.i("播放器音量: ${player.volume}")
                        KLog.i("播放器时长: ${player.duration}ms")
                        
                        // 检查音频文件是否有效
                        if (player.duration <= 0) {
                            // A duration of 0 or less also covers C.TIME_UNSET, which is negative;
                            // this case is only logged, and playback is not stopped.
                            KLog.e("警告：音频文件时长为0，可能文件损坏或格式不支持")
                            KLog.i("当前媒体项URI: ${player.currentMediaItem?.localConfiguration?.uri}")
                            KLog.i("播放器格式信息: ${player.audioFormat}")
                        } else {
                            KLog.i("音频文件正常，时长: ${player.duration}ms")
                        }
                    }
                    Player.STATE_ENDED -> {
                        // Focus is released before the callback runs; the player stays prepared at
                        // the end until the next play() replaces the item.
                        KLog.i("播放状态: ENDED")
                        // 释放音频焦点
                        releaseAudioFocus()
                        action?.invoke()
                    }
                }
            }
            
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // On an error, focus is released but action is not called.
                KLog.e("播放错误: ${error.message}")
                // 播放错误时释放音频焦点
                releaseAudioFocus()
            }
        }
        // Storing the listener lets the next play() remove it.
        currentListener = listener
        player.addListener(listener)

        // 开始播放
        KLog.i("开始播放命令已发送")
        // play() only sets play-when-ready, so sound begins after preparation reaches READY.
        player.play()
    }
    
    fun release() {
        // After this, isPlaying() returns false, and the next play() creates and sets up a new
        // player.
        mMyPlayer?.release()
        mMyPlayer = null
        // audioManager is still set at this point, so abandoning focus works after the player is
        // gone.
        releaseAudioFocus()
    }
}
