package com.tordatix.utils.hook

import com.tordatix.log.KLog

/**
 * Holds the "click_config" entry of the channel config (as JSON) that CommonConfigUtil hands over,
 * and whether its hooks run in debug. The splash and interstitial hooks read it.
 */
object HookManager {
    var config: String = ""
        private set

    var isDebug: Boolean = false
        private set

    fun setConfig(config: String, isDebug: Boolean) {
        this.config = config
        this.isDebug = isDebug
        KLog.i("埋点配置:$config debug:$isDebug")
    }
}
