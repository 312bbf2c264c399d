package com.tordatix.http.response

import androidx.lifecycle.MutableLiveData
import com.tordatix.http.utils.ProgressData
import java.util.UUID

/**
 * The queued download (its WorkManager id) and its progress, filled while a lifecycle owner
 * watches it.
 */
class DownLoadResponse(val id: UUID) {
    /**
     * Values are only posted while an owner observes the work.
     */
    val progress = MutableLiveData<ProgressData>()
}
