/*
 * Runs a Request on the IO dispatcher and converts its response body to the reified type: raw text
 * for String, Gson-parsed JSON otherwise, throwing when the body is null.
 */
package com.tordatix.login.ktx

import com.google.gson.reflect.TypeToken
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun <reified T> Request.asResponse(): T = withContext(Dispatchers.IO) {
    execute(this@asResponse, coreService).body()?.run {
        // A String target gets the raw body; anything else is parsed from JSON
        if (T::class.java.name == String::class.java.name) {
            string() as T
        } else {
            // The anonymous TypeToken keeps T's generic arguments.
            HttpManager.gson.fromJson<T>(string(), object : TypeToken<T>() {}.type)
        }
    } ?: throw Throwable("request body is null")
}
