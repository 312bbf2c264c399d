package com.tordatix.http.request

import android.util.Log
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody

/**
 * One request: its path (relative to the base URL), how it is sent (see HttpUtils), its heads,
 * params, JSON body and files. level is an android.util.Log priority; the lower of it and
 * HttpManager.level decides what is logged.
 */
class Request(val path: String, var type: Int) {

    val head = HashMap<String, String>()

    /**
     * Values go into the query through toString.
     */
    val params = HashMap<String, Any>()

    var json: String? = null

    val files = ArrayList<MultipartBody.Part>()

    /**
     * ASSERT is the highest priority, so by default HttpManager.level alone decides the logging.
     */
    var level: Int = Log.ASSERT

    // The job running the request.
    private var deferred: Deferred<*>? = null

    fun setDeferred(deferred: Deferred<*>) {
        this.deferred = deferred
    }
}
