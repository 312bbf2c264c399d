/*
 * Fetches the AI voice list from "change-voice/ai/query" with common headers and state=true,
 * running the call on the IO dispatcher. The response is read with Gson into a BaseResponse
 * holding a list of beans, and each bean's content string is parsed again as an AiVoiceDetailBean.
 * A request or parse failure is logged and gives an empty list, while a single bad entry is
 * skipped.
 */
package com.model.change.voice.network

import app.codec.GsonUtils
import com.model.change.voice.bean.ai.AiVoiceBean
import com.model.change.voice.bean.ai.AiVoiceDetailBean
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

/**
 * 获取AI音色列表
 */
suspend fun getAiVoices(): List<AiVoiceDetailBean> {
    return try {
        val request = HttpUtils.get("change-voice/ai/query")
            .addCommonHeard()
            .addParam("state", true)
        runCatching<BaseResponse<List<AiVoiceBean?>>> {
            withContext(Dispatchers.IO) {
                // A missing body is thrown here so that runCatching catches it and getOrElse
                // returns an empty list.
                val body = request.execute(getCoreService()).body()
                    ?: throw Throwable("request body is null")
                if (BaseResponse::class.java.name == String::class.java.name) {
                    @Suppress("UNCHECKED_CAST")
                    body.string() as BaseResponse<List<AiVoiceBean?>>
                } else {
                    // 通过泛型子类保留完整的响应类型供 Gson 解析
                    HttpManager.gson.fromJson(
                        body.string(),
                        object : TypeToken<BaseResponse<List<AiVoiceBean?>>>() {}.type
                    )
                }
            }
        }.getOrElse {
            KLog.i("获取AI音色失败: ${it}")
            // This return leaves getAiVoices itself, not just the lambda, so the run block below
            // never runs after a failure.
            return emptyList()
        }.run {
            val list = mutableListOf<AiVoiceDetailBean>()

            // 解析每个AI音色的content并收集
            result?.forEach { bean ->
                val content = bean?.content
                if (content != null) {
                    try {
                        // The !! turns a null parse result into an exception, so the catch drops
                        // that entry like malformed JSON.
                        list.add(GsonUtils.fromJsonStringClassDefault(content, AiVoiceDetailBean::class.java)!!)
                    } catch (e: Exception) {
                        KLog.i("解析单个音色失败: ${e.message}")
                    }
                }
            }

            KLog.i("成功获取AI音色: ${list.size}个")
            list
        }
    } catch (e: Exception) {
        // This catches exceptions thrown outside runCatching, such as while building the request
        // or in the run block outside the per-item try.
        KLog.i("获取AI音色失败: ${e.message}")
        emptyList<AiVoiceDetailBean>()
    }
}
