package com.tordatix.core.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The calls every request goes through; paths are relative to the base URL.
 */
interface CoreService {

    @GET
    suspend fun doGet(
        @HeaderMap head: Map<String, String>,
        @Url url: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun doPost(
        @Url path: String,
        @HeaderMap head: Map<String, String>,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<ResponseBody>

    @POST
    suspend fun doBody(
        @Url path: String,
        @HeaderMap head: Map<String, String>,
        @Body body: RequestBody
    ): Response<ResponseBody>

    @PUT
    suspend fun doPut(
        @Url path: String,
        @HeaderMap head: Map<String, String>,
        @Body body: RequestBody
    ): Response<ResponseBody>

    /**
     * Params go in the query string, since this DELETE carries no body.
     */
    @DELETE
    suspend fun doDelete(
        @Url path: String,
        @HeaderMap head: Map<String, String>,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<ResponseBody>

    /**
     * Params go in the query string and the files as multipart parts.
     */
    @Multipart
    @POST
    suspend fun upload(
        @Url path: String,
        @HeaderMap head: Map<String, String>,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
        @Part files: List<MultipartBody.Part>
    ): Response<ResponseBody>

    // range is a Range header value such as "bytes=1024-".
    @Streaming
    @GET
    fun download(
        @Header("Range") range: String,
        @Url url: String
    ): Call<ResponseBody>
}
