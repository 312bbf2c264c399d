/*
 * Interstitial show-event listener that logs every SDK callback and forwards video start, video
 * end, video error and close to an optional AdAutoListener, always with ad type 1. The isFinish
 * flag links the callbacks: video start clears it and video end sets it. The close callback reads
 * it to choose the event. Click, show, deeplink and download-confirm callbacks are only logged.
 */
package com.tordatix.topon.interstitial

import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.tordatix.log.KLog
import com.tordatix.topon.impl.AdAutoListener

internal class AdAutoInterstitialEventListener(private val listener: AdAutoListener? = null) :ATInterstitialAutoEventListener() {

    // set once the video has played to the end, so closing reports a finish instead of a close
    private var isFinish = false

    override fun onInterstitialAdClicked(adInfo: ATAdInfo) {
        KLog.i("onInterstitialAdClicked:$adInfo")
    }

    override fun onInterstitialAdShow(adInfo: ATAdInfo) {
        KLog.i("onInterstitialAdShow:$adInfo")
    }

    override fun onInterstitialAdClose(adInfo: ATAdInfo) {
        KLog.i("onInterstitialAdClose:$adInfo")
        // Video end seen before close reports onAdFinish; a close with no video end since the last
        // video start, or with none at all, reports onAdClose.
        if (isFinish){
            listener?.onAdFinish(1)
        }else{
            listener?.onAdClose(1)
        }
    }

    override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {
        KLog.i("onInterstitialAdVideoStart:$adInfo")
        // Reset here so a reused instance does not carry a finished state from an earlier show
        // into this one.
        isFinish = false
        listener?.onAdStart(1)
    }

    override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo) {
        KLog.i("onInterstitialAdVideoEnd:$adInfo")
        isFinish = true
        listener?.onAdEnd(1)
    }

    override fun onInterstitialAdVideoError(adError: AdError) {
        KLog.i("onInterstitialAdVideoError error:" + adError.fullErrorInfo)
        // The SDK error text becomes the Throwable message; isFinish is left unchanged here.
        listener?.onAdFailed(1,throwable = Throwable(adError.fullErrorInfo))
    }

    override fun onDeeplinkCallback(adInfo: ATAdInfo, isSuccess: Boolean) {
        KLog.i("onDeeplinkCallback:\n$adInfo| isSuccess:${isSuccess}")
    }

    override fun onDownloadConfirm(context: Context, adInfo: ATAdInfo, networkConfirmInfo: ATNetworkConfirmInfo) {
        KLog.i("onDownloadConfirm:\n$adInfo")
    }

}
