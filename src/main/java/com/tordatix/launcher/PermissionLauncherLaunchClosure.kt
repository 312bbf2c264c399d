/*
 * Routes a single permission result. A grant runs actionGranted. A denial that still allows a
 * rationale runs actionExplain, falling back to actionDenied. Any other denial runs actionDenied.
 */
package com.tordatix.launcher

internal class PermissionLauncherLaunchClosure(
    private val cb: PermissionLauncher.Permission,
    private val launcher: PermissionLauncher,
    private val permission: String
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            cb.actionGranted?.let { action -> action() }
        } else {
            val shouldShow = shouldShowRequestPermissionRationale(launcher.caller, permission)
            if (shouldShow) {
                (cb.actionExplain ?: cb.actionDenied)?.let { action -> action() }
            } else {
                cb.actionDenied?.let { action -> action() }
            }
        }
    }
}
