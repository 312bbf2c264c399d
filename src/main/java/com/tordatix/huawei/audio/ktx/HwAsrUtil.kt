/*
 * Runs one in-app recognition with a recognizer that is created when the object is built, wiring
 * the caller's lambdas through SpeechRecognitionListener. Both callbacks destroy the recognizer
 * after notifying the caller, so one instance serves one recognition.
 */
package com.tordatix.huawei.audio.ktx

import android.content.Intent
import com.huawei.hms.mlsdk.asr.MLAsrRecognizer
import com.tordatix.huawei.audio.asr.SpeechRecognitionListener
import com.tordatix.utils.Utils

class HwAsrUtil {

    private val mSpeechRecognizer = MLAsrRecognizer.createAsrRecognizer(Utils.getApp())

    private fun release() {
        mSpeechRecognizer.destroy()
    }
    fun startRecognizing(language: String = "zh-CN", success: (String) -> Unit, failed: (Throwable) -> Unit) {
        mSpeechRecognizer.setAsrListener(
            SpeechRecognitionListener(
                { s ->
                    success.invoke(s)
                    release()
                },
                { e ->
                    failed.invoke(e)
                    release()
                }
            )
        )

        val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
            .putExtra("LANGUAGE", language)
            // recognition mode
            .putExtra("FEATURE", 12)
        mSpeechRecognizer.startRecognizing(intent)
    }
}
