/*
 * Loads and shows interstitials for the single placement AppConfig.topOn.config.insert through the
 * SDK's auto-load API. The private init runs an action at once when an ad is already ready.
 * Otherwise it registers the placement with a fresh AdInterstitialListener, which runs the action
 * on the first load callback that finds the ad ready. autoShow passes a show call as that action;
 * prepare passes none and only starts loading.
 */
package com.tordatix.topon.interstitial

import androidx.activity.ComponentActivity
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.tordatix.base.config.AppConfig
import com.tordatix.log.KLog

class AdInterstitial {

    class AdInterstitialListener(val action: () -> Unit) : ATInterstitialAutoLoadListener {

        /**
         * Once set, later auto-load callbacks are ignored, so the action runs at most once per
         * listener instance.
         */
        private var isShow = false

        override fun onInterstitialAutoLoaded( placementId: String) {
            KLog.i("PlacementId:$placementId: onInterstitialAutoLoaded")
            if (isShow) {
                KLog.e("interstitial is show return")
                return
            }
            val isReady = ATInterstitialAutoAd.isAdReady(placementId)
            KLog.i("interstitial auto load ad ready status:$isReady")
            // If the ad is not ready, isShow stays false, so a later load callback can still run
            // the action.
            if (isReady) {
                isShow = true
                action.invoke()
            }
        }

        override fun onInterstitialAutoLoadFail(placementId: String, adError: AdError) {
            KLog.e(
                """
                PlacementId:$placementId: onInterstitialAutoLoadFail:${adError.fullErrorInfo}
                """.trimIndent()
            )
        }

    }

    private fun init(activity: ComponentActivity, action: (() -> Unit)? = null) {
        val isReady = ATInterstitialAutoAd.isAdReady(AppConfig.topOn.config.insert)
        KLog.i("is adReady $isReady")
        if (isReady) {
            action?.invoke()
            return
        }
        val listener = AdInterstitialListener{
            KLog.i("insert is prepare finish")
            action?.invoke()
        }
        // Each not-ready call passes a new listener, so each call's action gets its own run-once
        // guard.
        ATInterstitialAutoAd.init(activity, arrayOf(AppConfig.topOn.config.insert), listener)
    }

    fun autoShow(context: ComponentActivity) {
        // Built with no AdAutoListener, so show events are only logged.
        val listener = AdAutoInterstitialEventListener()
        init(context) {
            ATInterstitialAutoAd.show(context, AppConfig.topOn.config.insert, listener)
        }
    }

    fun prepare(activity: ComponentActivity) {
        init(activity)
    }

}
