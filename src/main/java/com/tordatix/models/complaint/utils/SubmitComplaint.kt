/*
 * Submits a complaint about an order, optionally with one picture. submitComplaint checks the
 * order id first. When a picture path is given it calls uploadImage, whose callback hands the
 * returned server path to submitComplaintWithData; without a picture it goes straight to
 * submitComplaintWithData. That method builds the JSON body by hand, posts it with the common
 * headers and switches to the main thread for the toast. Each outcome in this code ends in a toast
 * and a call to onComplete.
 */
package com.tordatix.models.complaint.utils

import androidx.lifecycle.lifecycleScope
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addJson
import com.tordatix.http.request.asResponse
import com.tordatix.log.KLog
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SubmitComplaint {
    companion object {

        /**
         * 提交投诉：有图片时先上传图片，再带上图片地址提交
         */
        fun submitComplaint(
            act: ComplaintAct,
            content: String,
            title: String,
            selectedImagePath: String?,
            orderId: Long?,
            onComplete: () -> Unit
        ) {
            // Without an order id no request is made, but the caller still gets onComplete so it
            // is not left waiting.
            if (orderId == null) {
                "获取订单信息失败，请重试".toast()
                onComplete()
                return
            }

            act.lifecycleScope.launch {
                // This catch only sees exceptions raised while starting the work, because the
                // upload and the submission each run their network calls in coroutines of their
                // own with their own error handling.
                try {
                    if (selectedImagePath != null) {
                        // Upload the picture first, then submit with its server path
                        uploadImage(selectedImagePath) { uploadedImagePath ->
                            if (uploadedImagePath != null) {
                                // Only the one uploaded path is sent, so from this flow the images
                                // array holds at most one entry.
                                submitComplaintWithData(listOf(uploadedImagePath), orderId, title, content, onComplete)
                            } else {
                                "图片上传失败，请重试".toast()
                                // The upload answers on an IO thread; the caller's dialog is
                                // closed on the main thread.
                                act.lifecycleScope.launch { onComplete() }
                            }
                        }
                    } else {
                        // With no picture an empty list is passed, which becomes "images": [] in
                        // the body.
                        submitComplaintWithData(emptyList(), orderId, title, content, onComplete)
                    }
                } catch (e: Exception) {
                    KLog.e("提交投诉异常: ${e.message}")
                    "投诉提交失败，请稍后重试".toast()
                    onComplete()
                }
            }
        }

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
            // Runs in a new IO scope rather than the activity's lifecycleScope, so the request is
            // not tied to the screen's lifecycle; every branch returns to the main thread with
            // withContext before toasting or calling onComplete.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Each path is wrapped in quotes and joined with commas, e.g. a.jpg and b.jpg
                    // give "a.jpg","b.jpg" inside the brackets below.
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

                    // A failed request goes to onFailure, while the outer catch covers errors
                    // raised while building the body or the request; the response body is only
                    // logged, so any call that returns without throwing counts as success.
                    runCatching {
                        request.asResponse<String>()
                    }.onFailure {
                        KLog.e("提交投诉失败: $it")
                        withContext(Dispatchers.Main) {
                            "投诉提交失败，请稍后重试".toast()
                            onComplete()
                        }
                    }.onSuccess {
                        KLog.i("提交投诉成功: $it")
                        withContext(Dispatchers.Main) {
                            "投诉提交成功".toast()
                            onComplete()
                        }
                    }
                } catch (e: Exception) {
                    KLog.e("提交投诉异常: ${e.message}")
                    withContext(Dispatchers.Main) {
                        "投诉提交失败，请稍后重试".toast()
                        onComplete()
                    }
                }
            }
        }

        /**
         * 上传投诉图片
         */
        fun uploadImage(imagePath: String, onResult: (String?) -> Unit) {
            // Moves the upload off the caller's thread; onResult receives the server path, or null
            // when the upload failed, as submitComplaint treats it.
            CoroutineScope(Dispatchers.IO).launch {
                ComplaintUploadImage.upload(imagePath, onResult)
            }
        }
    }
}
