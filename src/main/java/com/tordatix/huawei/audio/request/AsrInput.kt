package com.tordatix.huawei.audio.request

/**
 * @property language String 识别语音的语言 zh-CN
 */
data class AsrInput(var language: String = "zh-CN", var featureWordFlux: Boolean = true)
