/*
 * Asks each listener in a fixed set whether ads may show; any refusal blocks ads, but when
 * AppConfig.dev.isDebug is set refusals are only logged and skipped.
 */
package com.tordatix.base.mode.shield

import com.tordatix.base.config.AppConfig
import com.tordatix.log.KLog

class ShieldManager {
    companion object {
        private val set = mutableSetOf<OnShieldingListener>(
            VpnShield(),
            ClickUserAgreeShield(),
            PackageInstallShield(),
            HttpConfigShield(),
            EmulatorShield()
        )

        fun isCanAd(): Boolean {
            for (item in set) {
                if (!item.isCanAd()) {
                    if (AppConfig.dev.isDebug) {
                        KLog.e("开发模式有广告 可以放广告")
                        continue
                    } else {
                        // The first refusal returns at once, so the remaining shields are not
                        // asked.
                        return false
                    }
                }
            }
            return true
        }
    }
}
