package com.tordatix.topon.interstitial

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoEventListener

/**
 * An interstitial event listener whose callbacks do nothing until overridden; InterstitialAdHelper
 * forwards every event of its own listener to it.
 */
open class SimpleATInterstitialAutoEventListener : ATInterstitialAutoEventListener() {
    override fun onInterstitialAdClicked(entity: ATAdInfo?) {}

    override fun onInterstitialAdShow(entity: ATAdInfo?) {}

    override fun onInterstitialAdClose(info: ATAdInfo?) {}

    override fun onInterstitialAdVideoStart(info: ATAdInfo?) {}

    override fun onInterstitialAdVideoEnd(info: ATAdInfo?) {}

    override fun onInterstitialAdVideoError(error: AdError?) {}
}
