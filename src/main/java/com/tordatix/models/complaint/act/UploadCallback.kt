package com.tordatix.models.complaint.act

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Hands the uploaded image's URL to the waiting continuation; a failed upload (null) resumes it
 * with "".
 */
class UploadCallback(private val continuation: CancellableContinuation<String>) : (String?) -> Unit {
    override fun invoke(url: String?) {
        // Skips a continuation that was cancelled or already resumed. A second resume would throw.
        if (continuation.isActive) continuation.resume(url ?: "")
    }
}
