/*
 * Turns a Request into a Result, so any thrown error, including the null-body case, becomes a
 * failure instead of propagating.
 */
package com.tordatix.base.utils

import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

// 在 IO 线程执行请求，把响应体解析成 T；T 为 String 时直接返回原文
suspend inline fun <reified T> Request.awaitGoodResponse(): Result<T> = runCatching {
    withContext(Dispatchers.IO) {
        val originResponse = this@awaitGoodResponse.execute(coreService)
        val body = originResponse.body() ?: throw Throwable("request body is null")
        // Reified T allows both this class check and a TypeToken that keeps generic arguments such
        // as BaseResponse<Any> for Gson.
        if (T::class.java.name == String::class.java.name) {
            body.string() as T
        } else {
            HttpManager.gson.fromJson<T>(body.string(), object : TypeToken<T>() {}.type)
        }
    }
}
