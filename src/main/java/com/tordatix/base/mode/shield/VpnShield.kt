package com.tordatix.base.mode.shield

import com.tordatix.http.interceptor.ProxyCheckInterceptor
import com.tordatix.log.KLog
import com.tordatix.utils.Utils

/**
 * No ads while a VPN carries the traffic.
 */
class VpnShield : OnShieldingListener {
    /**
     * This is asked again on every call, because this class caches nothing.
     */
    override fun isCanAd(): Boolean {
        val connected = ProxyCheckInterceptor.isVpnConnected(Utils.app)
        KLog.i("VPN 是否连接:$connected")
        return !connected
    }
}
