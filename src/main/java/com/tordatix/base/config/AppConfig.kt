/*
 * Process-wide mutable settings kept in a companion object, so every caller reads and writes one
 * shared copy with no synchronization.
 */
package com.tordatix.base.config

import com.tordatix.basic.DevConfig
import com.tordatix.topon.config.TopOnConfig
import com.tordatix.umeng.plugin.UmengConfig

class AppConfig {
    companion object {
        var backTime: Int = 0
        var isHasBuy: Boolean = false
        var channel: String = "test"
        var isAdSplashEnable: Boolean = true
        var isAdClose: Boolean = false
        var oaid: String = ""
        var privacy: String = ""
        var agreement: String = ""
        var member: String = ""
        var qqGroup: String = ""
        /**
         * Defaults to 2000 and 5000; as an Array its elements can be changed in place.
         */
        var insertTimeRange: Array<Int> = arrayOf(2000, 5000)
        var umeng: UmengConfig = UmengConfig()
        var topOn: TopOnConfig = TopOnConfig()
        var buglyId: String = ""
        var dev: DevConfig = DevConfig()
    }
}
