package com.tordatix.models.complaint.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * 投诉相关接口
 */
interface ComplaintService {

    /**
     * 上传单个文件（multipart/form-data）；method 为相对 baseUrl 的路径
     */
    @Multipart
    @POST
    suspend fun upload(
        @Url method: String,
        @HeaderMap header: Map<String, String>,
        @Part file: MultipartBody.Part
    ): Response<ResponseBody>
}
