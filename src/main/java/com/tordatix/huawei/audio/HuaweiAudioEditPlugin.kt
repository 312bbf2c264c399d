/*
 * App plugin that sets the HMS audio editor API key in its afterPrivacy hook; its beforePrivacy
 * hook is left empty.
 */
package com.tordatix.huawei.audio

import android.app.Application
import com.huawei.hms.audioeditor.common.agc.HAEApplication
import com.tordatix.basic.AppPlugin

class HuaweiAudioEditPlugin(private val apiKey: String): AppPlugin {
    override fun beforePrivacy(application: Application) {

    }

    override fun afterPrivacy(application: Application) {
        // 音频编辑
        HAEApplication.getInstance().setApiKey(apiKey)
    }
}
