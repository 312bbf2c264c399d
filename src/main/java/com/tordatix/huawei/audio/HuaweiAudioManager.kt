/*
 * A singleton drives the HMS AI dubbing engine to turn text into speech. Callers first read
 * `speaker`, which picks the first engine language and fills a map from speaker description to
 * type. They then call audioCreate, which configures the engine, registers the callback and starts
 * speak. The callback writes each audio chunk to a dated .pcm file under the app's external files
 * folder. On event 7 it converts that file to a .wav in the public Music folder and reports the
 * path to the listener on the main thread. Engine errors are turned into text messages and sent to
 * the same listener. The listener, the language and the save flag are shared object state, so each
 * new call replaces the values from the previous one.
 */
package com.tordatix.huawei.audio

import android.media.AudioFormat
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Pair
import androidx.annotation.IntRange
import audio.FileUtils
import audio.WavConverter
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingAudioInfo
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingCallback
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingConfig
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingEngine
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingSpeaker
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingWarn
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.appName
import com.tordatix.utils.runUIThread
import com.tordatix.utils.time.time2Current
import java.io.File

object HuaweiAudioManager {

    /**
     * Only the listener from the latest audioCreate call is kept, so callbacks from a task that is
     * still running go to that newer listener.
     */
    private  var listener: OnHwAudioEditListener? = null

    private  val PCM_EXT = ".pcm"
    private  val WAV_EXT = ".wav"
    /**
     * Only the speaker getter sets this, to the first engine language; until that getter runs it
     * stays empty, and updateConfig passes it to the engine unchanged.
     */
    private  var selectedLanguage = ""
    /**
     * Copied from the last audioCreate call and read when event 7 arrives, to choose between
     * converting to wav and reporting an empty path.
     */
    private  var isSaveToFile = true
    private  var mAudioPath = "${Utils.app.getExternalFilesDir(null)?.path}${File.separator}音频编辑"
    // 转换的wav文件存放到Music
    private  var AI_DUBBING_PATH = appName + File.separator + time2Current("yyyy-MM-dd")
    private  val haeAiDubbingConfig = HAEAiDubbingConfig()
    private  val mHAEAiDubbingEngine = HAEAiDubbingEngine(haeAiDubbingConfig)
    private  val languageList: List<String> = mHAEAiDubbingEngine.languages
    /**
     * Maps each speaker description to its numeric type; the speaker getter fills it and
     * audioCreate looks names up in it.
     */
    private  val mSpeakers = HashMap<String, Int>()

    /**
     * Runs on the main thread. It maps the engine error id to a message, for example 11303 gives
     * "余额不足" and any id not listed gives "网络无响应", then logs the message and passes it to the
     * listener as a Throwable.
     */
    private fun errToast(e: HAEAiDubbingError) {
        runUIThread {
            val text = when(e.errorId) {
                11301 -> { // 非法参数
                    "非法参数"
                }
                11302 -> { // 网络连接异常
                    "网络连接异常"
                }
                11303 -> { //  购买余额不足
                    "余额不足"
                }
                11304 -> { // TTS合成失败
                    "语音合成失败"
                }
                11305 -> { // 音频播放错误
                    "音频播放错误"
                }
                11306 -> { // 鉴权失败
                    "鉴权失败"
                }
                11307 -> { // Token过期或者非法
                    "Token过期或者非法"
                }
                11398 -> { // 内部错误
                    "内部错误"
                }
                11399 -> { // 未知错误
                    "未知错误"
                }
                2002 -> { // 不支持的文本
                    "不支持的文本"
                }
                80005 -> {
                    "英文音色不能配音中文"
                }
                else ->
                    "网络无响应"
            }
            KLog.e(text)
            listener?.onHwAudioFailed(Throwable(text))
        }


    }

    private val callback = object : HAEAiDubbingCallback {
        override fun onError(taskId: String?, err: HAEAiDubbingError) {
            errToast(err)

        }

        override fun onWarn(taskId: String?, warn: HAEAiDubbingWarn?) {
            KLog.i("warn:$taskId info:$warn")

        }

        // Every chunk is written to the .pcm path built from its taskId, so all chunks of one task
        // go to the same file.
        override fun onAudioAvailable(taskId: String, aiDubbingAudioInfo: HAEAiDubbingAudioInfo, audioType: Int, param: Pair<Int, Int>, bundle: Bundle) {

            // 保存语音合成得到的音频数据
            val fileNameByTask: String = getAudioFileNameByTask(taskId, PCM_EXT)

            KLog.i("save pcm path:$fileNameByTask")
            FileUtils.writeBytes(aiDubbingAudioInfo.audioData, fileNameByTask, true)
        }

        override fun onRangeStart(taskId: String?, start: Int, end: Int) {

        }

        override fun onEvent(taskId: String, eventId: Int, bundle: Bundle?) {
            KLog.i("onEvent, taskId:$taskId eventID:$eventId")
            // 所有语音数据合成完毕
            if (eventId == 7) {
                run {
                    if (isSaveToFile) {
                        val sourcePath = getAudioFileNameByTask(taskId, PCM_EXT)
                        // The .wav name matches the .pcm one (taskId plus extension) but goes in
                        // the Music folder; the conversion reads the raw data as 16000 Hz mono
                        // 16-bit PCM.
                        val handlePath = getAudioFileNameByTask(taskId, WAV_EXT)

                        // 16kHz、16位、双声道
                        val convertWaveFile = WavConverter.pcmToWav(
                            sourcePath,
                            handlePath,
                            16000,
                            AudioFormat.CHANNEL_IN_MONO,
                            AudioFormat.ENCODING_PCM_16BIT
                        )
                        KLog.i("convertWaveFile:$convertWaveFile")

                        // The listener is called on the main thread and receives whatever path
                        // pcmToWav returned.
                        runUIThread {
                            listener?.onHwAudioFinish(convertWaveFile)
                        }
                    } else {
                        runUIThread {
                            listener?.onHwAudioFinish("")
                        }
                    }
                }
            }
        }

        // Returns "" when the taskId or the extension is empty. Otherwise it creates the folder if
        // needed and returns folder/taskId+extension, so task "abc" with ".pcm" gives <external
        // files>/音频编辑/<today>/abc.pcm.
        private fun getAudioFileNameByTask(taskId: String?, type: String): String {
            if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(type)) {
                return ""
            }
            // wav 存放到公共 Music 目录，其余存放到应用的音频编辑目录
            val mFolder = if (WAV_EXT == type) {
                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path}${File.separator}${AI_DUBBING_PATH}"
            } else {
                "${mAudioPath}${File.separator}${time2Current("yyyy-MM-dd")}"
            }
            val folder = File(mFolder)
            KLog.i("mFolder:$mFolder")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            // 文件路径
            return mFolder + File.separator + taskId + type
        }

        override fun onSpeakerUpdate(speakers: List<HAEAiDubbingSpeaker>?, firstList: List<String>?, secondList: List<String>?) {

        }
    }

    private fun stopAiDubbing() {
        mHAEAiDubbingEngine.stop()
    }

    /**
     * Volume 配音音量大小，取值范围是0-100
     * Speed 配音语速大小，取值范围0-100
     * Type 配音声音发音人类型，为空时使用 -1
     */
    private fun updateConfig(type: Int?, @IntRange(from = 0, to = 100) volume: Int, @IntRange(from = 0, to = 100) speed: Int) {
        // With the default volume 50 and speed 50, the engine receives 140 and 100; a speaker name
        // missing from mSpeakers arrives as null and becomes type -1.
        haeAiDubbingConfig.setVolume(volume + 90) // 设置音量，在传入值上加 90
            .setSpeed(speed + 50) // 设置语速，在传入值上加 50
            .setLanguage(selectedLanguage)
            .setType(type ?: -1)
        // The same config object, which the engine was also built with, is changed in place and
        // passed back to the engine.
        mHAEAiDubbingEngine.updateConfig(haeAiDubbingConfig)
    }

    /**
     * Stores the listener and the save flag, calls onHwAudioStart on the caller's thread,
     * configures the engine from the speaker map, registers the callback and starts speak. Read
     * `speaker` first: otherwise the name lookup misses and the language stays empty.
     */
    fun audioCreate(text: String, speakerName: String,
               @IntRange(from = 0, to = 100) volume: Int = 50,
               @IntRange(from = 0, to = 100) speed: Int = 50,
               isSaveToFile: Boolean = true,
               listener: OnHwAudioEditListener? = null) {

        // 开始AI配音
        KLog.i("开始合成音频:${text} speakerName:${speakerName}")
        HuaweiAudioManager.listener = listener
        listener?.onHwAudioStart()

        updateConfig(mSpeakers[speakerName], volume, speed)
        mHAEAiDubbingEngine.setAiDubbingCallback(callback)
        HuaweiAudioManager.isSaveToFile = isSaveToFile
        // 播放类型：4 保存为文件，0 不保存
        val taskId = mHAEAiDubbingEngine.speak(text,
            if (isSaveToFile) 4
            else 0)

        // The returned task id is only logged; results are matched later through the taskId passed
        // to the callback.
        KLog.i("taskId:$taskId")
    }

    val language: List<String>
        get() = languageList

    /**
     * Each read resets the language to the first entry, which throws if the engine reports none,
     * and rebuilds the map. Descriptions come back in HashMap iteration order, not engine order.
     * If two speakers share a description, the last type wins, and a name that is not a number
     * makes toInt throw.
     */
    val speaker: List<String>
        get() {
            selectedLanguage = languageList[0]
            KLog.i("language list:$languageList")
            val speaker = mHAEAiDubbingEngine.getSpeaker(
                selectedLanguage
            )
            mSpeakers.clear()

            speaker.forEach {
                mSpeakers[it.speakerDesc] = it.name.toInt()
            }

            val list = ArrayList<String>(mSpeakers.size)
            for ((key) in mSpeakers) {
                list.add(key)
            }
            return list
        }

}
