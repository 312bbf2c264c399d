/*
 * Wraps an activity-result launcher so that each launch call supplies its own result callback.
 * Registration happens at construction, so an instance must be created before the caller is
 * started.
 */
package com.tordatix.base.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

open class BaseActivityResultLauncher<I, O>(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<I, O>
) {
    private var actionOut: ((O) -> Unit)? = null
    private val launcher = caller.registerForActivityResult(contract) {
        actionOut?.invoke(it)
    }

    fun launch(input: I, actionOut: (O) -> Unit) {
        // Only the latest callback is kept, so a result from an earlier launch that is still
        // pending goes to the newest callback.
        this.actionOut = actionOut
        launcher.launch(input)
    }
}
