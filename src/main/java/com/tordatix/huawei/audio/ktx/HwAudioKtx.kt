package com.tordatix.huawei.audio.ktx

import androidx.annotation.IntRange
import com.tordatix.base.utils.BasicUtil
import com.tordatix.huawei.audio.HuaweiAudioManager
import com.tordatix.huawei.audio.OnHwAudioEditListener

/**
 * 华为AI配音：文字按音色名称合成，见 HuaweiAudioManager.audioCreate
 */
fun BasicUtil.hwAudioCreate(
    text: String,
    speakerName: String,
    @IntRange(from = 0, to = 100) volume: Int = 50,
    @IntRange(from = 0, to = 100) speed: Int = 50,
    isSaveToFile: Boolean = true,
    listener: OnHwAudioEditListener? = null
) {
    // volume and speed are passed on unchanged. The 0 to 100 range is checked only by lint.
    HuaweiAudioManager.audioCreate(text, speakerName, volume, speed, isSaveToFile, listener)
}
