/*
 * Reward-video auto-load listener that runs action at most once, on the first loaded callback
 * whose placement reports ready. The isShow flag makes later load callbacks return early. A
 * not-ready load leaves the flag clear for a later try. Load failures are only logged and never
 * run the action.
 */
package com.tordatix.topon.reward

import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.tordatix.log.KLog

class ATRewardListener(val action:()->Unit): ATRewardVideoAutoLoadListener {

    private var isShow = false

    override fun onRewardVideoAutoLoaded( placementId: String) {
        KLog.i("PlacementId:$placementId: onInterstitialAutoLoaded")
        if (isShow){
            return
        }
        val isReady = ATRewardVideoAutoAd.isAdReady(placementId)
        KLog.i("video auto load ad ready status:$isReady")
        if (isReady){
            isShow = true
            action.invoke()
        }
    }

    override fun onRewardVideoAutoLoadFail(placementId: String, adError: AdError) {
        KLog.e("""
      PlacementId:$placementId: onInterstitialAutoLoadFail:${adError.fullErrorInfo}
    """.trimIndent()
        )
    }
}
