package com.tordatix.utils.hook.insert

import android.app.Activity
import com.tordatix.log.KLog
import com.tordatix.utils.hook.HookManager

/**
 * Interstitial events InterstitialAdHelper reports: shown and clicked, with network and RMB eCPM.
 * They are logged with the click config HookManager holds; nothing acts on the ad itself.
 */
object InsertHook {
    fun adInsertShow(act: Activity, networkName: String?, ecpm: Double?) {
        KLog.i("插屏广告 展示 page:${act.javaClass.simpleName} network:$networkName ecpm:$ecpm config:${HookManager.config}")
    }

    fun adInsertClick(act: Activity, networkName: String?, ecpm: Double?, requestId: String?) {
        KLog.i("插屏广告 点击 page:${act.javaClass.simpleName} network:$networkName ecpm:$ecpm requestId:$requestId")
    }
}
