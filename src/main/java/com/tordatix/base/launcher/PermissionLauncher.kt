/*
 * Requests one runtime permission and routes the result to chainable callbacks on the returned
 * Permission. The callbacks are read only when the result arrives, so they can be attached after
 * launch returns.
 */
package com.tordatix.base.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/*
 * 单个权限请求启动器 permission 权限名
 * .onExplain {}  当用户已经拒绝过权限，对于倾向于被弹出 权限说明界面，如果不选中规则，就不会触发
 * .onDenied {} 当用户勾选了不在询问，会触发 强关弹窗
 * .onGranted { } 同意权限
 */
class PermissionLauncher(private val caller: ActivityResultCaller) :
    BaseActivityResultLauncher<String, Boolean>(
        caller,
        ActivityResultContracts.RequestPermission()
    ) {

    fun launch(permission: String): Permission {
        return Permission().apply {
            launch(permission) {
                if (it) {
                    this.actionGranted?.invoke()
                } else if (shouldShowRequestPermissionRationale(caller, permission)) {
                    // Explain is preferred here, and denied serves as the fallback when no explain
                    // handler is set.
                    this.actionExplain?.invoke() ?: this.actionDenied?.invoke()
                } else {
                    // The request was refused and the rationale check is false, so only denied
                    // applies.
                    this.actionDenied?.invoke()
                }
            }
        }
    }

    /**
     * Each unset handler stays null and is skipped when its case occurs.
     */
    class Permission {
        internal var actionDenied: (() -> Unit)? = null
        internal var actionExplain: (() -> Unit)? = null
        internal var actionGranted: (() -> Unit)? = null

        fun onDenied(actionDenied: () -> Unit): Permission {
            this.actionDenied = actionDenied
            return this
        }

        fun onExplain(actionExplain: () -> Unit): Permission {
            this.actionExplain = actionExplain
            return this
        }

        fun onGranted(actionGranted: () -> Unit): Permission {
            this.actionGranted = actionGranted
            return this
        }
    }
}
