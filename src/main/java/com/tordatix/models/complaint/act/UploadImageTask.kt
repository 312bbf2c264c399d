/*
 * Starts an upload of the image at path through ComplaintUploadImage, wrapping the given
 * continuation in an UploadCallback.
 */
package com.tordatix.models.complaint.act

import com.tordatix.models.complaint.utils.ComplaintUploadImage
import kotlinx.coroutines.CancellableContinuation

/**
 * 上传单张图片
 */
internal suspend fun uploadImageTask(path: String, continuation: CancellableContinuation<String>) {
    ComplaintUploadImage.upload(path, UploadCallback(continuation = continuation))
}
