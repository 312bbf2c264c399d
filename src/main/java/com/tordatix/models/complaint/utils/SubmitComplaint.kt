package com.tordatix.models.complaint.utils

import com.tordatix.base.utils.addCommonHeard
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addJson
import com.tordatix.http.request.asResponse
import com.tordatix.log.KLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SubmitComplaint {
    companion object {

        /**
         * 提交投诉 - App端
         */
        fun submitComplaintWithData(
            images: List<String>,
            orderId: Long,
            title: String,
            content: String,
            onComplete: () -> Unit
        ) {
            // Runs on a fresh IO scope that is not tied to any lifecycle. onComplete is always
            // switched to the main thread, whether the request succeeds, fails or throws.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Each path is wrapped in double quotes and joined with commas, so a.png and
                    // b.png become "a.png","b.png". An empty list gives "images": [].
                    val imagesJsonArray = images.joinToString(",") { "\"$it\"" }
                    // title/content are quoted and escaped so they stay valid JSON strings
                    val requestBodyString = """
                {
                    "orderId": $orderId,
                    "title": ${JSONObject.quote(title)},
                    "content": ${JSONObject.quote(content)},
                    "images": [$imagesJsonArray]
                }
                """.trimIndent()

                    val request = HttpUtils.post("mall-info/complaint/app/add")
                        .addCommonHeard()
                        .addJson(requestBodyString)

                    // runCatching keeps request failures out of the outer catch. That catch is
                    // left for errors raised while building the body or the request.
                    runCatching {
                        request.asResponse<String>()
                    }.onFailure {
                        KLog.e("提交投诉失败: $it")
                        withContext(Dispatchers.Main) {
                            onComplete()
                        }
                    }.onSuccess {
                        KLog.i("提交投诉成功: $it")
                        withContext(Dispatchers.Main) {
                            onComplete()
                        }
                    }
                } catch (e: Exception) {
                    KLog.e("提交投诉异常: ${e.message}")
                    withContext(Dispatchers.Main) {
                        onComplete()
                    }
                }
            }
        }

        /**
         * 上传投诉图片
         */
        fun uploadImage(imagePath: String, onResult: (String) -> Unit) {
            CoroutineScope(Dispatchers.IO).launch {
                ComplaintUploadImage.upload(imagePath, onResult)
            }
        }
    }
}
