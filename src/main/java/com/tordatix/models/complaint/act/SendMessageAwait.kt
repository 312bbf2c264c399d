/*
 * Executes the request on this CoreService and throws when the body is null. It then decodes the
 * JSON into BaseResponse<Any> with the type captured by SendMessageResponseType. Errors pass to
 * the caller, which wraps this call in runCatching.
 */
package com.tordatix.models.complaint.act

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.api.CoreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request

suspend fun CoreService.sendMessageAwait(request: Request): BaseResponse<Any> {
    val response = execute(request, this)
    val responseBody = response.body() ?: throw Throwable("request body is null")
    return if (BaseResponse::class.java.name == String::class.java.name) {
        @Suppress("UNCHECKED_CAST")
        responseBody.string() as BaseResponse<Any>
    } else {
        HttpManager.gson.fromJson<BaseResponse<Any>>(
            responseBody.string(),
            SendMessageResponseType().type
        )
    }
}
