package com.tordatix.http.request

import com.tordatix.http.HttpUtils

/**
 * The block form of a form post (HttpUtils.post): setUrl gives the path (none set: the base URL
 * itself), addRequest adds a param, setTemp applies a set of heads and params that several
 * requests share before the block's own params.
 */
class RequestBuild {
    private var url = ""
    private val params = LinkedHashMap<String, Any>()
    private var temp: (Request.() -> Unit)? = null

    fun setUrl(url: String) {
        this.url = url
    }

    fun addRequest(key: String, value: Any) {
        params[key] = value
    }

    fun setTemp(temp: Request.() -> Unit) {
        this.temp = temp
    }

    fun build(): Request {
        // Always a form post. The path is empty when setUrl was not called.
        val request = HttpUtils.post(url)
        // temp runs first, so a block param with the same key replaces the one temp set.
        temp?.invoke(request)
        params.forEach { (key, value) -> request.addParam(key, value) }
        return request
    }
}

fun Request(block: RequestBuild.() -> Unit): Request = RequestBuild().apply(block).build()
