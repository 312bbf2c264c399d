/*
 * Uploads a local image file to the file-oss/store/upload endpoint as a multipart part named
 * "file" and passes the returned URL to a callback. The suspend upload first builds the request
 * with common headers, then adds any interceptor headers not already set, then calls
 * ComplaintService.upload through the core factory. The response body is parsed as
 * BaseResponse<String>. Its result field goes to the callback when it is non-blank, and null goes
 * to the callback otherwise.
 */
package com.tordatix.models.complaint.utils

import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.manager.CoreFactory
import com.tordatix.http.HttpConfig
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addHeard
import com.tordatix.log.KLog
import com.tordatix.models.complaint.api.ComplaintService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import com.google.gson.reflect.TypeToken

/**
 * 投诉图片上传工具类
 * 
 * 功能：
 * 1. 使用标准的multipart/form-data格式上传图片
 * 2. 获取服务器返回的图片URL
 * 
 */
class ComplaintUploadImage{

    companion object {

        /**
         * 上传图片文件到服务器
         * 
         */
        suspend fun upload(
            filePath: String,
            callback: (String?) -> Unit
        ) {
            try {
                val file = File(filePath)
                // A missing file ends the call early with callback(null), before any request is
                // built.
                if (!file.exists()) {
                    KLog.e("图片文件不存在: $filePath")
                    callback(null)
                    return
                }


                val request = HttpUtils.post("file-oss/store/upload")
                    .addCommonHeard()

                HttpConfig.registerCommonHead { key, value ->
                    request.addHeard(key, value)
                }


                //动态添加请求头
                HttpConfig.commHeardInterceptorMap.forEach { actionObj ->
                    val commonMap = HashMap<String, String>().apply { actionObj.invoke(this) }
                    commonMap.entries.forEach { entry ->
                        if (!request.head.containsKey(entry.key)) {
                            request.addHeard(entry.key, entry.value)
                        }
                    }
                }


                val coreFactory = HttpManager.factory
                // Throwable is not an Exception, so the catch below does not handle this; it
                // leaves upload and the callback is not invoked.
                if (coreFactory !is CoreFactory) {
                    throw Throwable("this is not core Factory")
                }


                // 直接使用ComplaintService中定义的upload接口
                val apiResponse = coreFactory.getService<ComplaintService>(ComplaintService::class.java).upload(
                    method = request.path,
                    header = request.head,
                    file = MultipartBody.Part.createFormData(
                        name = "file",
                        filename = file.name,
                        body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                )

                val responseBody: ResponseBody? = apiResponse.body()
                if (responseBody != null) {
                    // A read failure is held in the Result here, and getOrThrow in the next
                    // runCatching turns it into a failed parse result.
                    val jsonStr = runCatching {
                        responseBody.string()
                    }
                    val result = runCatching {
                        if (BaseResponse::class.java.name == String::class.java.name) {
                            jsonStr.getOrThrow() as BaseResponse<String>
                        } else {
                            val type = object : TypeToken<BaseResponse<String>>() {}.type
                            // 直接使用gson.fromJson解析JSON字符串，返回BaseResponse<String>类型
                            HttpManager.gson.fromJson<BaseResponse<String>>(
                                jsonStr.getOrThrow(), 
                                type
                            )
                        }
                    }
                    if (result.isSuccess) {
                        // If gson returns null, for example for a body of "null", the !! throws a
                        // NullPointerException, which the outer catch turns into callback(null).
                        val response = result.getOrNull()!!
                        KLog.i("response:$response")
                        // 从响应中直接获取URL
                        val imageUrl = response.result
                        // Both null and blank count as no URL, so a result of "" passes null to
                        // the callback.
                        if (!imageUrl.isNullOrBlank()) {
                            KLog.i("图片上传成功: $imageUrl")
                            callback(imageUrl)
                            return
                        }
                        KLog.e("图片上传响应中未找到URL")
                        callback(null)
                    }
                    // This is non-null only when parsing failed, so a successful parse never
                    // triggers a second callback.
                    result.exceptionOrNull()?.let {
                        KLog.e("图片上传失败: $it")
                        callback(null)
                    }
                } else {
                    // This is caught below, so an empty body also ends in callback(null).
                    throw Exception("request body is null")
                }



            } catch (e: Exception) {
                // Network, service and parsing Exceptions all end here, so each failure path
                // reports null through the callback.
                KLog.e("图片上传异常: ${e.message}")
                callback(null)
            }
        }
    }
}
