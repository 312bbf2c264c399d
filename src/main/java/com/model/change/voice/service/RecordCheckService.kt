package com.model.change.voice.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.AudioRecordingConfiguration
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.model.change.voice.utils.PlayerUtil
import com.tordatix.log.KLog
import com.tordatix.model.change.voice.R

/**
 * 录音检测前台服务：其它应用（微信、QQ）开始录音时播放变声音频，录音结束时停止
 */
class RecordCheckService : Service() {

    companion object {
        private const val EXTRA_URL = "url"
        private const val CHANNEL_ID = "record_check"
        private const val NOTIFICATION_ID = 1001

        fun start(context: Context, url: String) {
            val intent = Intent(context, RecordCheckService::class.java).putExtra(EXTRA_URL, url)
            // A foreground-service start must call startForeground soon, which onCreate does
            // first.
            ContextCompat.startForegroundService(context, intent)
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, RecordCheckService::class.java))
        }
    }

    private var url: String? = null
    private var recording = false
    private lateinit var audioManager: AudioManager

    private val recordingCallback = object : AudioManager.AudioRecordingCallback() {
        override fun onRecordingConfigChanged(configs: List<AudioRecordingConfiguration>) {
            // Any active recording on the device counts, whichever app makes it.
            onRecordingChanged(configs.isNotEmpty())
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // This must come before the slower setup, or the foreground-start deadline can pass.
        startForeground(NOTIFICATION_ID, notification())
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Callbacks run on the main looper, so the player is driven from one thread.
        audioManager.registerAudioRecordingCallback(recordingCallback, Handler(Looper.getMainLooper()))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start replaces the url, and a start without the extra clears it. START_NOT_STICKY
        // means no restart after the process is killed.
        url = intent?.getStringExtra(EXTRA_URL)
        KLog.i("录音检测音频: $url")
        return START_NOT_STICKY
    }

    private fun onRecordingChanged(active: Boolean) {
        // Only a change between idle and recording acts, so repeated callbacks don't restart
        // playback.
        if (active == recording) return
        recording = active
        // The state is stored before the url check, so an unset url still tracks recording.
        val path = url ?: return
        if (active) {
            KLog.i("检测到录音，开始播放")
            PlayerUtil.play(path)
        } else {
            KLog.i("录音结束，停止播放")
            PlayerUtil.pause()
        }
    }

    private fun notification(): Notification {
        // Channels exist from API 26. Creating an existing one again changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "录音检测", NotificationManager.IMPORTANCE_LOW))
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_sound_record)
            .setContentTitle("变声已就绪")
            .setContentText("按住说话即可录音")
            .build()
    }

    override fun onDestroy() {
        // Unregistered first so no callback reaches a destroyed service. Audio left playing is
        // paused.
        audioManager.unregisterAudioRecordingCallback(recordingCallback)
        PlayerUtil.pause()
        super.onDestroy()
    }
}
