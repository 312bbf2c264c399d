package com.tordatix.base.utils

import androidx.lifecycle.MutableLiveData

/**
 * App-wide state: the privacy consent, whether the app is in the background, and whether the
 * splash has run in this process.
 */
object AppStatus {
    /**
     * True until the first splash of the process has started.
     */
    var isFirstCreate: Boolean = true

    /**
     * True while the app is in the background (set by BasicApp's lifecycle listener).
     */
    val appLife = MutableLiveData<Boolean>()

    /**
     * Becomes true when the user agrees to the privacy policy.
     */
    val privacyStatus = MutableLiveData<Boolean>()

    /**
     * This is read from storage each time, so it holds across restarts. privacyStatus, by
     * contrast, starts with no value in every process.
     */
    val isAgree: Boolean get() = BaseSp.isAgree

    /**
     * Storage is written before the LiveData is set, so an observer that reads isAgree already
     * sees true. Setting value must happen on the main thread.
     */
    fun setAgree() {
        BaseSp.setAgree()
        privacyStatus.value = true
    }
}
