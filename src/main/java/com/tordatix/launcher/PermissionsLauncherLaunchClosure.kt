/*
 * Routes a multi-permission result map. If no entry is false, actionAllGranted runs, even for an
 * empty map. Otherwise, rationale-eligible denials go to actionExplain, or to actionDenied if it
 * is absent, and the rest go to actionDenied.
 */
package com.tordatix.launcher

internal class PermissionsLauncherLaunchClosure(
    private val cb: PermissionsLauncher.Permission,
    private val launcher: PermissionsLauncher
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        if (result.containsValue(false)) {
            // Keeps the false entries; {CAMERA=true, MIC=false} gives [MIC].
            val deniedList = result.filterValues { isFalse -> !isFalse }.map { entry -> entry.key }
            val explainList: List<String> =
                deniedList.filter { shouldShowRequestPermissionRationale(launcher.caller, it) }
            // This branch passes only the rationale-eligible names, not every denied one.
            if (explainList.isNotEmpty()) {
                (cb.actionExplain ?: cb.actionDenied)?.let { action -> action(explainList) }
            } else {
                cb.actionDenied?.let { action -> action(deniedList) }
            }
        } else {
            cb.actionAllGranted?.let { action -> action() }
        }
    }
}
