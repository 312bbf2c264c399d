/*
 * Turns an AsrInput into an Intent for one of the two capture activities, then turns the returned
 * Intent back into recognized text. The activity is fixed per contract by onlyUI, and the language
 * and feature flag travel as extras. Every failure path ends in an empty string rather than an
 * exception, so an empty string is the caller's only failure signal.
 */
package com.tordatix.huawei.audio.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.tordatix.huawei.audio.act.MyMLAsrCaptureActivity
import com.tordatix.huawei.audio.act.OnlyUIAsrCaptureActivity
import com.tordatix.huawei.audio.request.AsrInput
import com.tordatix.log.KLog

class AsrResultContract(private val onlyUI: Boolean) : ActivityResultContract<AsrInput, String>() {
    override fun createIntent(context: Context, input: AsrInput): Intent {
        val intent = if (onlyUI) {
            Intent(context, OnlyUIAsrCaptureActivity::class.java)
        } else {
            Intent(context, MyMLAsrCaptureActivity::class.java)
        }
        intent.putExtra("LANGUAGE", input.language)
            .putExtra(
                "FEATURE",
                if (input.featureWordFlux) {
                    11
                } else {
                    12
                }
            ).putExtra("scenes", "shopping")
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        if (intent == null) {
            return ""
        }
        // Only codes -1 and 0 are handled; any other code falls through to the empty string.
        when (resultCode) {
            // recognition failed
            -1 -> {
                // This branch only logs whichever error keys are present and then also returns the
                // empty string.
                val bundle = intent.extras ?: return ""
                if (bundle.containsKey("errorCode")) {
                    val errorCode = bundle.getInt("errorCode")
                    KLog.e("asr failed error code:$errorCode")
                }
                if (bundle.containsKey("errorMessage")) {
                    val errorMsg = bundle.getString("errorMessage")
                    KLog.e("asr failed error msg:$errorMsg")
                }
                if (bundle.containsKey("subErrorCode")) {
                    val errorCode = bundle.getInt("subErrorCode")
                    KLog.e("asr failed error subErrorCode:$errorCode")
                }
            }
            // recognition succeeded
            0 -> {
                val bundle = intent.extras ?: return ""
                if (bundle.containsKey("result")) {
                    val text = bundle.getString("result")
                    KLog.e("识别得到的文本信息处理:${text ?: ""}")
                    // A present key with a null value also yields "".
                    return text ?: ""
                }
            }
        }
        return ""
    }
}
