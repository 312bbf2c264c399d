/*
 * App plugin that sets the HMS ML SDK API key in its afterPrivacy hook; its beforePrivacy hook
 * does nothing.
 */
package com.tordatix.huawei.audio

import android.app.Application
import com.huawei.hms.mlsdk.common.MLApplication
import com.tordatix.basic.AppPlugin

class HuaweiAsrPlugin(private val apiKey: String): AppPlugin {
    override fun beforePrivacy(application: Application) {

    }

    override fun afterPrivacy(application: Application) {
        MLApplication.getInstance().setApiKey(apiKey)
    }
}
