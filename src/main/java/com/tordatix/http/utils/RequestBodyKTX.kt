package com.tordatix.http.utils

import com.tordatix.http.HttpManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The params as a JSON object body.
 */
fun Map<String, Any>.asRequestBody(): RequestBody =
    HttpManager.gson.toJson(this).toRequestBody("application/json".toMediaTypeOrNull())
