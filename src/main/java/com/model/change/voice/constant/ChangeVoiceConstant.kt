package com.model.change.voice.constant

class ChangeVoiceConstant {
    /**
     * Every key below is built on PLEX, so changing PLEX changes all the keys at once.
     */
    companion object {
        // 预留前缀：com.model.change.voice
        private const val PLEX="com.model.change.voice"
        // 映射：音色
        const val KEY_VOCE_SIZE = "$PLEX.voice.size"

        // 映射：说话人
        const val KEY_SPEAKER_NAM = "$PLEX.speaker.name"

        // 映射：说话人
        const val KEY_SPEAKER_SIZE = "$PLEX.speaker.size"

        // 存储用户选择的 AI 语音 ID
        const val KEY_SPEAKER_AI_ID = "$PLEX.speaker.ai.id"

        // 存储用户选择的 AI 语音名称
        const val KEY_SPEAKER_AI_NAME = "$PLEX.speaker.ai.name"

        // 存储用户选择的 AI 语音头像 URL
        const val KEY_SPEAKER_AVATAR_URL = "$PLEX.speaker.avatar.url"
    }
}
