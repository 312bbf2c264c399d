package com.tordatix.http

import com.tordatix.http.request.Request

/**
 * Starts a request for a path relative to the base URL; the type says how it is sent
 * (1 get, 2 post form, 3 post body, 4 put, 5 delete, 7 upload).
 */
object HttpUtils {

    /**
     * addJson turns type 2 into 3. No starter here makes types 3 or 7.
     */
    fun get(path: String): Request = Request(path, 1)

    fun post(path: String): Request = Request(path, 2)

    fun put(path: String): Request = Request(path, 4)

    fun delete(path: String): Request = Request(path, 5)
}
