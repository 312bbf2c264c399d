package com.tordatix.base.utils

import com.tordatix.log.KLog
import kotlinx.coroutines.CoroutineScope

/**
 * The block GoodUtil starts once it has sent the user to the app store page; it only records that
 * the review flow started, the result is judged when the page resumes.
 */
fun GoodOnCreate(): suspend CoroutineScope.() -> Unit = {
    KLog.i("goto app store for good review")
}
