package com.tordatix.core.request

import com.tordatix.core.api.CoreService
import com.tordatix.http.request.Request
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The core service of the configured CoreFactory (see getCoreService).
 */
val coreService: CoreService
    get() = getCoreService()

/**
 * Sends the request through the service, as execute(request, service) does.
 */
suspend fun Request.execute(service: CoreService): Response<ResponseBody> = execute(this, service)
