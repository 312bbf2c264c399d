package com.tordatix.huawei.audio.act

import android.os.Bundle
import android.view.View
import com.huawei.hms.mlplugin.asr.MLAsrCaptureActivity
import com.tordatix.databinding.view.gone
import com.tordatix.huawei.asr.R

class OnlyUIAsrCaptureActivity: MLAsrCaptureActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.copyright).gone(true)
        // INVISIBLE, unlike GONE, keeps the panel's space in the layout.
        findViewById<View>(R.id.contentPanel).visibility = View.INVISIBLE

    }
}
