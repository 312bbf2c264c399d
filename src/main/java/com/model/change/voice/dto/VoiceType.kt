package com.model.change.voice.dto

import com.tordatix.base.utils.BasicUtil

/**
 * 音色味道
 * @property name 音色名称
 * @property avatarResId 音色头像资源ID（预设音色使用）
 * @property avatarUrl 音色头像URL（AI音色使用）
 * @property description 音色描述（AI音色使用）
 * @property isSelect 变声设置列表是否被选中
 * @property aiVoiceId AI音色ID（AI音色使用）
 * @property isVip 是否需要VIP权限使用
 * @property sampleAudioUrl 试听音频链接（AI音色使用）
 */
data class VoiceType(
    var name: String,
    var avatarResId: Int = 0,
    var avatarUrl: String = "",
    var description: String = "",
    var isSelect: Boolean = false,
    var aiVoiceId: String? = null,
    private var isVip: Boolean = false,
    var sampleAudioUrl: String = ""
) {
    /**
     * 预设音色构造方式
     * @param name 音色名称
     * @param avatarResId 音色头像资源ID
     */
    constructor(name: String, avatarResId: Int) : this(name, avatarResId, "", "")

    /**
     * AI音色构造方式
     * @param name 音色名称
     * @param avatarUrl 音色头像URL
     * @param aiVoiceId AI音色ID
     * @param description 音色描述
     * @param sampleAudioUrl 试听音频链接
     */
    constructor(
        name: String,
        avatarUrl: String,
        aiVoiceId: String?,
        description: String = "",
        sampleAudioUrl: String = ""
    ) : this(
        name = name,
        avatarResId = 0,
        avatarUrl = avatarUrl,
        description = description,
        isSelect = false,
        aiVoiceId = aiVoiceId,
        isVip = !BasicUtil.isPure(),
        sampleAudioUrl = sampleAudioUrl
    )

    fun isVip(): Boolean {
        return isVip
    }

    /**
     * This replaces the flag set at construction. Preset voices start as false, and AI voices
     * start as !BasicUtil.isPure(), so they are true when the app is not pure.
     */
    fun setVip(isVip: Boolean) {
        this.isVip = isVip
    }
}
