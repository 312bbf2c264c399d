/*
 * On each resume of the main screen, it checks through ProxyCheckInterceptor whether a VPN is
 * connected and logs the result. If one is, it opens VpnAct, so the redirect repeats every time
 * the user comes back while the VPN stays on.
 */
package com.tordatix.base.view.act.main

import androidx.databinding.ViewDataBinding
import com.tordatix.base.BaseViewModel
import com.tordatix.base.view.act.BaseMainAct
import com.tordatix.base.view.act.VpnAct
import com.tordatix.http.interceptor.ProxyCheckInterceptor
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.startAct

abstract class BaseVpnMainAct<VB : ViewDataBinding, VM : BaseViewModel> : BaseMainAct<VB, VM>() {
    override fun onResume() {
        super.onResume()

        val connected = ProxyCheckInterceptor.isVpnConnected(Utils.app)
        KLog.i("is VPN connected: $connected")
        if (connected) {
            startAct(VpnAct::class.java);
        }
    }
}
