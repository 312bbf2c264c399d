package com.tordatix.models.complaint.utils

import androidx.lifecycle.lifecycleScope
import com.tordatix.core.request.asResponse
import com.tordatix.log.KLog
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import java.io.File

/**
 * Only the companion function is public; callers use it statically with the screen that owns the
 * coroutine scope.
 */
class SubmitComplaint {
    companion object {
        fun submitComplaint(
            act: ComplaintAct,
            content: String,
            title: String,
            selectedImagePath: String?,
            orderId: Long?,
            onComplete: () -> Unit
        ) {
            // Without an order id nothing is sent, but onComplete still runs so the caller can
            // reset its state.
            if (orderId == null) {
                "获取订单信息失败，请重试".toast()
                onComplete()
                return
            }

            // This job is tied to the activity's lifecycle and is cancelled when the activity is
            // destroyed.
            act.lifecycleScope.launch {
                try {
                    // With an image, submission waits for the upload callback and sends a
                    // single-element path list.
                    if (selectedImagePath != null) {
                        // Upload the picture first, then submit with its server path
                        uploadImage(act, selectedImagePath) { uploadedImagePath ->
                            if (uploadedImagePath != null) {
                                submitComplaintWithData(
                                    orderId,
                                    title,
                                    content,
                                    listOf(uploadedImagePath),
                                    onComplete
                                )
                            } else {
                                "图片上传失败，请重试".toast()
                                onComplete()
                            }
                        }
                    } else {
                        submitComplaintWithData(orderId, title, content, emptyList(), onComplete)
                    }
                } catch (e: Exception) {
                    KLog.e("提交投诉异常: ${e.message}")
                    "投诉提交失败，请稍后重试".toast()
                    onComplete()
                }
            }
        }

        /**
         * The callback gets the server path only when the response code is 200, and null on any
         * other code or exception.
         */
        private fun uploadImage(act: ComplaintAct, path: String, callback: (String?) -> Unit) {
            act.lifecycleScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        val file = File(path)
                        val mediaType = "image/*".toMediaTypeOrNull()
                        val requestFile = file.asRequestBody(mediaType)
                        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)

                        val response = request<ImageUploadResponse> {
                            file(Urls.UPLOAD_IMAGE, body)
                        }

                        val result = response.getOrThrow()
                        KLog.i("result: $result")
                        // The callback runs inside the IO context, so the caller's follow-up
                        // starts on an IO thread.
                        callback(if (result.code == 200) result.image_path else null)
                    }
                } catch (e: Exception) {
                    "图片上传失败，请重试".toast()
                    KLog.e("上传图片异常: ${e.message}")
                    callback(null)
                }
            }
        }

        private fun submitComplaintWithData(
            orderId: Long,
            title: String,
            content: String,
            imagePaths: List<String>,
            onComplete: () -> Unit
        ) {
            // This scope is not tied to the activity, so the request continues after the screen
            // closes.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val token = FileMMkv.tokens
                    // A null or blank token stops here without sending a request.
                    if (token.isNullOrBlank()) {
                        "投诉提交失败，请稍后重试".toast()
                        onComplete()
                        return@launch
                    }

                    val annotationJson = JSONObject().apply {
                        put("title", title)
                        put("content", content)
                        // Paths are joined into one string, e.g. ["a.jpg", "b.jpg"] becomes
                        // "a.jpg,b.jpg".
                        put("images", imagePaths.joinToString(","))
                    }.toString()
                    val postData = PostComplaintsParam().apply {
                            this.orders_id = orderId
                            order_url = ""
                            order_complaint_annotation = annotationJson
                        }

                    KLog.i("postData $postData")

                    val response = post(Urls.POST_COMPLAINTS, postData) {
                        bearerToken = token
                    }.asResponse<Any>()

                    // A null parsed response counts as failure; either way onComplete runs on the
                    // main thread.
                    kotlinx.coroutines.withContext(Dispatchers.Main) {
                        if (response != null) {
                            "投诉提交成功".toast()
                            onComplete()
                        } else {
                            "投诉提交失败，请稍后重试".toast()
                            onComplete()
                        }
                    }
                } catch (e: Exception) {
                    kotlinx.coroutines.withContext(Dispatchers.Main) {
                        "投诉提交失败，请稍后重试".toast()
                        onComplete()
                    }
                    KLog.e("提交投诉数据异常: ${e.message}")
                }
            }
        }
    }
}
