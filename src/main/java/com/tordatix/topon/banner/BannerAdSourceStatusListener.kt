package com.tordatix.topon.banner

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.tordatix.log.KLog

/**
 * Logs each ad source's bidding and loading steps of a banner.
 */
class BannerAdSourceStatusListener : ATAdSourceStatusListener {
    override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {
        KLog.i("Banner广告 onAdSourceBiddingAttempt: $adInfo")
    }

    override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {
        KLog.i("Banner广告 onAdSourceBiddingFilled: $adInfo")
    }

    override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError?) {
        KLog.e("Banner广告 onAdSourceBiddingFail error: ${adError?.fullErrorInfo}")
    }

    override fun onAdSourceAttempt(adInfo: ATAdInfo) {
        KLog.i("Banner广告 onAdSourceAttempt: $adInfo")
    }

    override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
        KLog.i("Banner广告 onAdSourceLoadFilled: $adInfo")
    }

    override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
        KLog.e("Banner广告 onAdSourceLoadFail error: ${adError.fullErrorInfo}")
    }
}
