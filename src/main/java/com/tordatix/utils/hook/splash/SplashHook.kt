package com.tordatix.utils.hook.splash

import android.view.ViewGroup
import com.tordatix.log.KLog
import com.tordatix.utils.hook.HookManager

/**
 * Splash ad events AdSplash reports: shown (network, RMB eCPM, its container) and clicked. They
 * are logged with the click config HookManager holds; nothing acts on the ad itself.
 */
object SplashHook {
    fun adSplashShow(networkName: String?, ecpm: Double?, viewGroup: ViewGroup?) {
        KLog.i("开屏广告 展示 network:$networkName ecpm:$ecpm container:${viewGroup != null} config:${HookManager.config}")
    }

    fun adSplashClick(networkName: String?, requestId: String?) {
        KLog.i("开屏广告 点击 network:$networkName requestId:$requestId")
    }
}
