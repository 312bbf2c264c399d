package com.tordatix.http.request

import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder

fun Request.addParam(key: String, value: Any): Request = apply { params[key] = value }

fun Request.addHeard(key: String, value: String): Request = apply { head[key] = value }

/**
 * Sends the JSON as the body; a form post becomes a body post.
 */
fun Request.addJson(json: String): Request = apply {
    this.json = json
    // Only a form post changes type. Other types keep their method and just carry the json.
    if (type == 2) type = 3
}

/**
 * The path with the params as its query, e.g. "a/b?x=1&y=2".
 */
val Request.request: String
    get() {
        if (params.isEmpty()) return path
        // Keys and values are form-encoded in UTF-8, so a space becomes "+". Param order follows
        // the HashMap, not insertion.
        val query = params.entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value.toString(), "UTF-8")
        }
        // A path that already has a query gets "&" instead of "?".
        return path + (if (path.contains('?')) "&" else "?") + query
    }

/**
 * Runs the request on the IO dispatcher and parses the body into T (String gets the raw text).
 * A failed request, a missing body or a parse error is thrown.
 */
suspend inline fun <reified T> Request.asResponse(): T = withContext(Dispatchers.IO) {
    val body = execute(this@asResponse, getCoreService()).body()
        ?: throw Throwable("request body is null")
    // Made possible by reified T. A String result returns the raw text instead of being parsed.
    if (T::class.java.name == String::class.java.name) {
        body.string() as T
    } else {
        // The anonymous TypeToken keeps T's generic arguments, for example BaseResponse<PayBean>.
        HttpManager.gson.fromJson<T>(body.string(), object : TypeToken<T>() {}.type)
    }
}
