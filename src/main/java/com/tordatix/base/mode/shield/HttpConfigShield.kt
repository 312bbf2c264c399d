/*
 * Reads the "ad_close" entry of "common_config" and allows ads unless the value is exactly "1"; an
 * empty value also allows them.
 */
package com.tordatix.base.mode.shield

import com.tordatix.base.utils.BaseSp
import com.tordatix.log.KLog

class HttpConfigShield : OnShieldingListener {

    override fun isCanAd(): Boolean {
        val get = BaseSp.getAppConfigWithKey(
            "ad_close",
            "common_config"
        )
        if (get.isEmpty()) return true
        val isCanAd = get == "1"
        KLog.i("网络配置 是否可以有广告:${isCanAd}")
        return !isCanAd
    }
}
