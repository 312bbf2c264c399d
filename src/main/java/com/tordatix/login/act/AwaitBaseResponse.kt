/*
 * Executes the request via coreService and parses the body text with HttpManager's Gson into a
 * BaseResponse<String>, throwing a Throwable when the body is absent.
 */
package com.tordatix.login.act

import com.google.gson.reflect.TypeToken
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request

suspend fun awaitBaseResponse(request: Request): BaseResponse<String> {
    val response = request.execute(coreService)
    val buffer = response.body()?.string()
        ?: throw Throwable("request body is null")
    // The anonymous TypeToken keeps the String type argument, which erasure would drop from a
    // plain class literal.
    return HttpManager.gson.fromJson<BaseResponse<String>>(buffer, object : TypeToken<BaseResponse<String>>() {}.type)
}
