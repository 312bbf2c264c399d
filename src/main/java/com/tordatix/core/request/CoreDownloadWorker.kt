/*
 * Fetches the download body by passing coreService the URL plus an open-ended byte range starting
 * at downRequest.range, so the download resumes from that offset.
 */
package com.tordatix.core.request

import android.content.Context
import androidx.work.WorkerParameters
import com.tordatix.http.request.DownLoadWorker
import com.tordatix.http.utils.DownRequest
import okhttp3.ResponseBody
import java.io.IOException

/**
 * 下载工作线程
 */
class CoreDownloadWorker(context: Context, params: WorkerParameters) :
    DownLoadWorker(context, params) {

    @Throws(IOException::class)
    override fun getResponseBody(downRequest: DownRequest): ResponseBody? {
        // With range 500, the value becomes "bytes=500-", meaning byte 500 through the end; a null
        // body is returned unchanged.
        return coreService.download(
            "bytes=" + downRequest.range + "-",
            downRequest.url
        ).execute().body()
    }
}
