/*
 * Wraps registerForActivityResult so that each launch can take its own result callback. The latest
 * callback is stored, and the registered handler forwards the result to it.
 */
package com.tordatix.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

open class BaseActivityResultLauncher<I, O>(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<I, O>
) {
    private var actionOut: ((O) -> Unit)? = null
    /**
     * Registration runs in the constructor, so instances must be built before the caller is
     * started.
     */
    private val launcher =
        caller.registerForActivityResult(contract) //注册
        { actionOut?.invoke(it) }

    fun launch(input: I, actionOut: (O) -> Unit) {
        this.actionOut = actionOut //缓存
        launcher.launch(input) //启动
    }
}
