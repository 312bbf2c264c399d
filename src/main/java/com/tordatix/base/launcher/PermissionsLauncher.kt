/*
 * Requests several runtime permissions in one call and reports the outcome to chainable callbacks
 * on the returned Permission. onGranted fires only when no result is false. Otherwise the refused
 * names are split by the per-permission rationale check.
 */
package com.tordatix.base.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

class PermissionsLauncher(private val caller: ActivityResultCaller) :
    BaseActivityResultLauncher<Array<String>, Map<String, Boolean>>(
        caller,
        ActivityResultContracts.RequestMultiplePermissions()
    ) {

    fun launch(vararg permissions: String): Permission {
        return Permission().apply {
            launch(arrayOf(*permissions)) {
                // An empty request yields an empty map, which has no false value and so counts as
                // all granted.
                if (it.containsValue(false)) {
                    // Collects every refused permission; for example, {A=true, B=false, C=false}
                    // gives [B, C].
                    val map: ArrayList<String> =
                        ArrayList(it.filter { item -> !item.value }.keys)

                    val denied: List<String> =
                        map.filter { permission -> shouldShowRequestPermissionRationale(caller, permission) }
                    // If any refused permission passes the rationale check, only that subset is
                    // passed to explain, or to denied when explain is unset. The remaining refused
                    // names are not reported in this call.
                    if (denied.isNotEmpty()) {
                        this.actionExplain?.invoke(denied) ?: this.actionDenied?.invoke(denied)
                    } else {
                        // No refused permission passes the rationale check, so denied receives the
                        // whole refused list.
                        this.actionDenied?.invoke(map)
                    }
                } else {
                    this.actionAllGranted?.invoke()
                }
            }
        }
    }

    class Permission {
        internal var actionAllGranted: (() -> Unit)? = null
        internal var actionDenied: ((List<String>) -> Unit)? = null
        internal var actionExplain: ((List<String>) -> Unit)? = null

        fun onDenied(actionDenied: (List<String>) -> Unit): Permission {
            this.actionDenied = actionDenied
            return this
        }

        fun onExplain(actionExplain: (List<String>) -> Unit): Permission {
            this.actionExplain = actionExplain
            return this
        }

        fun onGranted(actionAllGranted: () -> Unit): Permission {
            this.actionAllGranted = actionAllGranted
            return this
        }
    }
}
