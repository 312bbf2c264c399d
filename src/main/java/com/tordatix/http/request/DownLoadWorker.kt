package com.tordatix.http.request

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tordatix.http.utils.DownRequest
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest

/**
 * Downloads one file into destPath/name, going on from the bytes already there; subclasses
 * fetch the body. The progress is published as KEY_CURRENT and KEY_TOTAL.
 */
abstract class DownLoadWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    @Throws(IOException::class)
    abstract fun getResponseBody(downRequest: DownRequest): ResponseBody?

    override fun doWork(): Result {
        val dest = inputData.getString(KEY_DEST) ?: return Result.failure()
        val name = inputData.getString(KEY_NAME) ?: return Result.failure()
        val url = inputData.getString(KEY_URL) ?: return Result.failure()
        // The file is kept across runs. Its current length becomes the range, and a new file gives
        // 0.
        val file = File(dest, name)
        file.parentFile?.mkdirs()
        // bufferSize falls back to 1024 when the input does not set it.
        val downRequest = DownRequest(
            range = if (file.exists()) file.length() else 0,
            destPath = dest,
            url = url,
            name = name,
            bufferSize = inputData.getLong(KEY_BUFFER, 1024)
        )
        return try {
            val body = getResponseBody(downRequest) ?: return Result.failure()
            // Counts the bytes already on disk plus the body. For example, 400 present and a
            // 600-byte body give 1000. An unknown length (-1) leaves it one short.
            val total = downRequest.range + body.contentLength()
            var current = downRequest.range
            // Opened in append mode, so new bytes follow those already written.
            body.byteStream().use { input ->
                FileOutputStream(file, true).use { output ->
                    val buffer = ByteArray(downRequest.bufferSize.toInt())
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        current += read
                        setProgressAsync(Data.Builder().putLong(KEY_CURRENT, current).putLong(KEY_TOTAL, total).build())
                    }
                }
            }
            val md5 = inputData.getString(KEY_MD5)
            // The hash covers the whole file, resumed bytes included. On a mismatch the file is
            // deleted, so the next run starts from zero. Without KEY_MD5 any file passes.
            if (md5 != null && !md5.equals(md5Of(file), ignoreCase = true)) {
                file.delete()
                Result.failure()
            } else {
                Result.success(Data.Builder().putString(KEY_PATH, file.absolutePath).build())
            }
        } catch (e: IOException) {
            // The partial file is left in place, so a later run resumes from its length.
            Result.failure()
        }
    }

    private fun md5Of(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                digest.update(buffer, 0, read)
            }
        }
        // Gives 32 lowercase hex characters, which are compared ignoring case.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_DEST = "dest"
        const val KEY_NAME = "name"
        const val KEY_MD5 = "md5"
        const val KEY_BUFFER = "bufferSize"
        const val KEY_CURRENT = "current"
        const val KEY_TOTAL = "total"
        const val KEY_PATH = "path"
    }
}
