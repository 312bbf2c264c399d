/*
 * Executes the request through the core service and parses the response body text into a
 * BaseResponse with the shared Gson instance. It throws a Throwable when the body is null.
 */
package com.tordatix.base.view.vm

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request

suspend fun Request.awaitResponse(): BaseResponse<Any> {
    return execute(getCoreService()).body()?.run {
        when (BaseResponse::class.java.name) {
            String::class.java.name -> {
                val body: BaseResponse<Any> = string() as BaseResponse<Any>
                body
            }

            else -> {
                // BaseResponseType carries the full generic type, which Gson needs to build
                // BaseResponse<Any>.
                HttpManager.gson.fromJson(string(), BaseResponseType().type)
            }
        }
    } ?: throw Throwable("request body is null")
}
