package com.tordatix.http.request

import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Data
import com.tordatix.http.HttpManager
import com.tordatix.http.response.DownLoadResponse
import com.tordatix.http.utils.ProgressData

/**
 * Queues the download on WorkManager with the given worker. While lifecycleOwner is alive the
 * response's progress follows the worker's.
 */
fun DownLoadRequest.doDownLoad(
    lifecycleOwner: LifecycleOwner?,
    dest: String,
    name: String,
    fileMd5: String?,
    bufferSize: Long,
    worker: Class<out DownLoadWorker>
): DownLoadResponse {
    val work = OneTimeWorkRequest.Builder(worker)
        .setInputData(
            Data.Builder()
                .putString(DownLoadWorker.KEY_URL, url)
                .putString(DownLoadWorker.KEY_DEST, dest)
                .putString(DownLoadWorker.KEY_NAME, name)
                .putString(DownLoadWorker.KEY_MD5, fileMd5)
                .putLong(DownLoadWorker.KEY_BUFFER, bufferSize)
                .build()
        )
        .build()
    val manager = WorkManager.getInstance(HttpManager.context!!)
    manager.enqueue(work)
    val response = DownLoadResponse(work.id)
    lifecycleOwner?.let { owner ->
        manager.getWorkInfoByIdLiveData(work.id).observe(owner) { info ->
            if (info?.state?.isFinished == true) return@observe
            val current = info?.progress?.getLong(DownLoadWorker.KEY_CURRENT, 0) ?: return@observe
            val total = info.progress.getLong(DownLoadWorker.KEY_TOTAL, 0)
            val percent = if (total > 0) (current * 100 / total).toInt() else 0
            response.progress.value = ProgressData(percent, current, total)
        }
    }
    return response
}
