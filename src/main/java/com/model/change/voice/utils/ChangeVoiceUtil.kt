/*
 * Holds app-wide voice-changing settings as LiveData values and forwards start and stop requests
 * to the record-check foreground service. Each value loads its starting value from shared
 * preferences when the object is first accessed. An observer registered with observeForever stays
 * attached for the object's lifetime, so every later change is written back under the same key
 * with no extra calls. LiveData requires both setValue and observeForever to run on the main
 * thread, so the first access must happen there.
 */
package com.model.change.voice.utils

import androidx.lifecycle.MutableLiveData
import com.model.change.voice.service.RecordCheckService
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutInt
import com.tordatix.utils.sp.spPutString

/**
 * 用于变声工具类
 */
object ChangeVoiceUtil {

    /**
     * 用于播放的声音大小
     */
    val voiceSize = MutableLiveData<Int>().also {
        // observeForever delivers the current value right away, so the loaded value (50 when the
        // key is missing) is written back once as soon as the observer is registered.
        it.value = spGetInt("com.model.change.voice.voice.size", 50)
        it.observeForever { sp ->
            spPutInt("com.model.change.voice.voice.size", sp)
        }
    }

    /**
     * 旁白的声量大小
     */
    val speakerSize = MutableLiveData<Int>().also {
        // Uses the same load-then-persist pattern as voiceSize, under its own key with a default
        // of 50.
        it.value = spGetInt("com.model.change.voice.speaker.size", 50)
        it.observeForever { sp ->
            spPutInt("com.model.change.voice.speaker.size", sp)
        }
    }

    /**
     * 选择的旁白的昵称
     */
    val speakerName = MutableLiveData<String>().also {
        it.value = spGetString("com.model.change.voice.speaker.name", "")
        it.observeForever { sp ->
            spPutString("com.model.change.voice.speaker.name", sp)
        }
    }

    /**
     * 选择的旁白的头像
     */
    val speakerAvatarUrl = MutableLiveData<String>().also {
        it.value = spGetString("com.model.change.voice.speaker.avatar.url", "https://assets.example/app_data/image/default-speaker-avatar.webp")
        it.observeForever { sp ->
            spPutString("com.model.change.voice.speaker.avatar.url", sp)
        }
    }

    /**
     * 解说的Name
     */
    val speakerAiName = MutableLiveData<String>().also {
        it.value = spGetString("com.model.change.voice.speaker.ai.name", "AD学姐")
        it.observeForever { sp ->
            spPutString("com.model.change.voice.speaker.ai.name", sp)
        }
    }

    /**
     * 解说的Id
     */
    val speakerAiId = MutableLiveData<String>().also {
        it.value = spGetString("com.model.change.voice.speaker.ai.id", "7f92f8afb8ec43bf81429cc1c9199cb1")
        it.observeForever { sp ->
            spPutString("com.model.change.voice.speaker.ai.id", sp)
        }
    }

    /**
     * 使用录音检测服务进行录音检测
     */
    fun playWithRecordUrlInService(url: String?) {
        KLog.i("启动前台服务进行录音检测，音频URL: $url")
        
        // A null url only logs an error, and the service is not started.
        if (url != null) {
            // 启动录音检测服务
            RecordCheckService.start(Utils.app, url)
        } else {
            KLog.e("音频URL为空，无法启动服务")
        }
    }
    
    /**
     * 停止录音检测服务
     */
    fun stopRecordCheckService() {
        KLog.i("停止录音检测服务")
        // The stop request is sent every time, whether or not a start was sent before.
        RecordCheckService.stop(Utils.app)
    }
    
}
