/*
 * Adapts MLAsrListener callbacks to two lambdas: onResults hands non-empty recognized text to
 * actionResult, while onError or an empty result goes to failed, and every other callback only
 * logs.
 */
package com.tordatix.huawei.audio.asr

import android.os.Bundle
import android.text.TextUtils
import com.huawei.hms.mlsdk.asr.MLAsrListener
import com.tordatix.log.KLog

open class SpeechRecognitionListener(
    val actionResult: (String) -> Unit,
    val failed: (Throwable) -> Unit
) :
    MLAsrListener {
    override fun onState(i: Int, params: Bundle) {
        KLog.i("通知应用状态发生改变")
    }

    override fun onRecognizingResults(partialResults: Bundle) {
        KLog.i("从MLAsrRecognizer接收到持续语音识别的文本")
        KLog.i("info:" + partialResults.getString("results_recognizing"))
    }

    override fun onError(i: Int, errorMessage: String) {
        KLog.i("识别发生错误后调用该接口")
        // The code and message are folded into one Throwable text, e.g. code 3 and message "net"
        // give "error:3 msg:net".
        failed.invoke(Throwable("error:${i} msg:${errorMessage}"))
    }

    override fun onResults(results: Bundle) {
        KLog.i("语音识别的文本数据")
        val result: String? = results.getString("results_recognized")
        KLog.i("info:" + result)
        // isEmpty already rejects null and "", and the extra null test lets Kotlin smart-cast
        // result to String; a "" result ends up as "asr empty".
        if (!TextUtils.isEmpty(result) && result != null) {
            actionResult.invoke(result)
        } else {
            failed.invoke(Throwable("asr empty"))
        }
    }

    override fun onStartingOfSpeech() {
        KLog.i("用户开始讲话，即语音识别器检测到用户开始讲话。")
    }

    override fun onVoiceDataReceived(data: ByteArray, energy: Float, bundle: Bundle) {
        KLog.i("返回给用户原始的PCM音频流和音频能量")
    }

    override fun onStartListening() {
        KLog.i("录音器开始接收声音")
    }
}
