/*
 * Sends a reply on a complaint. It first uploads the image if a path is given, then builds a JSON
 * body with the id, the text and zero or one image URL. It PUTs that body on the IO dispatcher
 * through sendMessageAwait. A successful reply clears the input and reloads the chat through
 * loadChatMessages, and every failure path ends in a toast.
 */
package com.tordatix.models.complaint.act

import com.tordatix.base.utils.addCommonHeard
import com.tordatix.core.request.coreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addJson
import com.tordatix.log.KLog
import com.tordatix.models.complaint.model.ComplaintRecord
import com.tordatix.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ComplaintDetailAct.sendMessage(content: String, imagePath: String?, complaint: ComplaintRecord) {
    // The outer try catches exceptions thrown before the request runs, such as one from
    // uploadImageAndGetUrl, which runCatching below does not cover.
    try {
        // 如果有图片，先上传图片获取URL
        val imageUrl = imagePath?.let { uploadImageAndGetUrl(it) }
        
        // 内容转为JSON字符串，引号和换行会被转义
        val contentJson = HttpManager.gson.toJson(content)

        // 构建请求体JSON
        val imagesJson = if (imageUrl != null) {
            """
                        {
                            "id": ${complaint.id},
                            "content": $contentJson,
                            "images": ["$imageUrl"]
                        }
                        """.trimIndent()
        } else {
            """
                        {
                            "id": ${complaint.id},
                            "content": $contentJson,
                            "images": []
                        }
                        """.trimIndent()
        }

        val request = HttpUtils.put("mall-info/complaint/app/reply")
            .addCommonHeard()
            .addJson(imagesJson)

        val result = runCatching {
            withContext(Dispatchers.IO) {
                coreService.sendMessageAwait(request)
            }
        }

        result.onSuccess { response ->
            KLog.i("发送消息成功: $response")
            // A reply that parsed can still report failure, and its message is then added to the
            // toast.
            if (response.isSuccess()) {
                toast("发送成功")
                // 清空内容输入框
                binding.contentEdit.setText("")
                // 重新加载消息列表
                loadChatMessages()
            } else {
                toast("发送失败${response.message}")
            }
        }

        result.onFailure { error ->
            KLog.e("发送消息失败: $error")
            toast("发送失败，请重试")
        }
    } catch (e: Exception) {
        KLog.e("发送消息异常: ${e.message}")
        toast("发送失败，请重试")
    }
}
