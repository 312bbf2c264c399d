/*
 * Builds the list of selectable voices and publishes it through LiveData. On creation, a coroutine
 * fetches voices from the network and converts them. Those voices come first, followed by a fixed
 * built-in set. If the shared ChangeVoiceUtil speaker state has no name yet, the first network
 * voice becomes the selected speaker. Any failure leaves at least the built-in voices visible.
 */
package com.model.change.voice.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.model.change.voice.dto.VoiceType
import com.model.change.voice.network.getAiVoices
import com.model.change.voice.utils.ChangeVoiceUtil
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.log.KLog
import com.tordatix.model.change.voice.R

import kotlinx.coroutines.launch

class VoiceManagerVM : BaseViewModel() {
    /**
     * Assigned inside viewModelScope, so observers see one complete list per load rather than
     * partial updates.
     */
    val voiceList = MutableLiveData<List<VoiceType>>()

    init {
        // Loading starts at construction, so observers receive data without calling anything.
        loadVoices()
    }

    /**
     * Returns a fresh list of twelve entries on each call, each with a local drawable and no
     * network id.
     */
    private fun getDefaultVoices(): List<VoiceType> = arrayOf(
        VoiceType("温柔男声", R.mipmap.ic_voice_1).apply {
            description = "你好，很高兴遇见你，希望我们能成为好朋友"
            sampleAudioUrl = ""
        },
        VoiceType("悬疑女声", R.mipmap.ic_voice_3).apply {
            description = "在这个黑暗的夜晚，谁能告诉我真相到底是什么"
            sampleAudioUrl = ""
        },
        VoiceType("阳光男声", R.mipmap.ic_voice_7).apply {
            description = "哈哈，今天天气真不错！大家一起来玩游戏吧"
            sampleAudioUrl = ""
        },
        VoiceType("磁性男声", R.mipmap.ic_voice_2).apply {
            description = "晚上好，让我的声音陪伴你度过这个美妙的夜晚"
            sampleAudioUrl = ""
        },
        VoiceType("悬疑男声", R.mipmap.ic_voice_4).apply {
            description = "听好了，接下来发生的事情，可能会颠覆你的认知"
            sampleAudioUrl = ""
        },
        VoiceType("知心女声", R.mipmap.ic_voice_5).apply {
            description = "亲爱的，别担心，我会一直在这里陪着你的"
            sampleAudioUrl = ""
        },
        VoiceType("清澈女声", R.mipmap.ic_voice_9).apply {
            description = "哇，这里的风景好美啊，你也觉得很棒对吗"
            sampleAudioUrl = ""
        },
        VoiceType("亲切女声", R.mipmap.ic_voice_6).apply {
            description = "嗨，你好呀，很开心能在这里见到你呢"
            sampleAudioUrl = ""
        },
        VoiceType("治愈童声", R.mipmap.ic_voice_8).apply {
            description = "小哥哥小姐姐，我们一起来玩捉迷藏好不好"
            sampleAudioUrl = ""
        },
        VoiceType("萝莉女童", R.mipmap.ic_voice_10).apply {
            description = "人家是超级可爱的小萝莉，大家要多多关照哦"
            sampleAudioUrl = ""
        },
        VoiceType("乖萌女童", R.mipmap.ic_voice_11).apply {
            description = "嘻嘻，我是最乖最萌的小女孩，你们喜欢我吗"
            sampleAudioUrl = ""
        },
        VoiceType("可爱男童", R.mipmap.ic_voice_12).apply {
            description = "我是最厉害的小勇士，什么都不怕的哦"
            sampleAudioUrl = ""
        }
    ).toList()

    private suspend fun loadApiVoices(): List<VoiceType> {
        return try {
            val apiVoices = getAiVoices()
            // For example, with three fetched voices, index 0 is free and indices 1 and 2 are VIP.
            // If BasicUtil.isPure() returns true, all three are free.
            val converted = apiVoices.mapIndexed { index, apiVoice ->
                val sample = apiVoice.samples?.firstOrNull()
                val audioUrl = sample?.audio ?: ""
                val desc = sample?.text ?: ""
                val title = apiVoice.title ?: "未知音色"
                val cover = apiVoice.cover_image ?: ""
                VoiceType(title, cover, apiVoice._id, desc, audioUrl).apply {
                    setVip(index != 0 && !BasicUtil.isPure()) // 第一个API音色设为免费，其它需要VIP
                }
            }
            KLog.i("成功转换API音色数据: ${converted.size}个，第一个免费")
            converted
        } catch (e: Exception) {
            KLog.i("获取API音色失败: ${e.message}")
            emptyList()
        }
    }

    private fun loadVoices() {
        viewModelScope.launch {
            try {
                val defaultVoices = getDefaultVoices()
                val apiVoices = loadApiVoices()
                val allVoices = mutableListOf<VoiceType>()
                allVoices.addAll(apiVoices)
                allVoices.addAll(defaultVoices)

                // 自动设置第一个API音色为默认音色
                if (apiVoices.isNotEmpty() && ChangeVoiceUtil.speakerName.value == "") {
                    val firstApiVoice = apiVoices.first()
                    KLog.i("第一个音色信息:${firstApiVoice}")
                    ChangeVoiceUtil.speakerName.value = firstApiVoice.name
                    ChangeVoiceUtil.speakerAvatarUrl.value = firstApiVoice.avatarUrl
                    ChangeVoiceUtil.speakerAiId.value = firstApiVoice.aiVoiceId ?: ""
                    // The AI name gets the same title as the display name, and the id falls back
                    // to an empty string when absent.
                    ChangeVoiceUtil.speakerAiName.value = firstApiVoice.name
                    KLog.i("自动设置第一个API音色为默认: ${firstApiVoice.name}")
                }
                voiceList.value = allVoices
                KLog.i("成功加载音色数据: 默认${defaultVoices.size}个, API${apiVoices.size}个")
            } catch (e: Exception) {
                KLog.i("加载音色失败: ${e.message}")
                // 加载失败时至少显示默认音色
                val defaultVoices = getDefaultVoices()
                voiceList.value = defaultVoices
            }
        }
    }
}
