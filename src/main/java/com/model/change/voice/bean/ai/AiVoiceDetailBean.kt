package com.model.change.voice.bean.ai

/**
 * AI音色详情
 * @property _id 音色ID
 * @property title 音色名称
 * @property cover_image 封面（头像）URL
 * @property samples 试听样本
 */
data class AiVoiceDetailBean(
    val _id: String?,
    val title: String?,
    val cover_image: String?,
    val samples: List<Sample>?
) {
    /**
     * @property audio 试听音频URL
     * @property text 试听文字
     */
    data class Sample(val audio: String?, val text: String?)
}
