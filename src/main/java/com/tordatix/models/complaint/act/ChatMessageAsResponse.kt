/*
 * Executes the request with coreService and converts the response body text into a
 * ChatMessageResponse with the shared Gson instance.
 */
package com.tordatix.models.complaint.act

import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import com.tordatix.models.complaint.model.ChatMessageResponse

suspend fun Request.asChatMessageResponse(): ChatMessageResponse {
    val response = execute (this, coreService)
    val body = response.body()
        ?: throw Throwable("request body is null")
    return if (ChatMessageResponse::class.java.name == String::class.java.name) {
        body.string() as ChatMessageResponse
    } else {
        HttpManager.gson.fromJson(body.string(), ChatMessageResponseType().type)
    }
}
