package com.tordatix.base.mode.shield

import com.tordatix.log.KLog
import com.tordatix.utils.Utils

/**
 * No ads when no installer (app store or package installer) is recorded for this package, as
 * with an install over adb.
 */
class PackageInstallShield : OnShieldingListener {
    override fun isCanAd(): Boolean {
        // getInstallerPackageName throws for an unknown package. Any failure counts as no
        // installer, which turns ads off.
        val installer = runCatching {
            @Suppress("DEPRECATION")
            Utils.app.packageManager.getInstallerPackageName(Utils.app.packageName)
        }.getOrNull()
        KLog.i("安装来源:$installer")
        return !installer.isNullOrEmpty()
    }
}
