package com.tordatix.topon.banner

import com.anythink.banner.api.ATBannerListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * A banner listener whose callbacks do nothing until overridden, so a caller of
 * TopOnManager.adBanner picks only the events it needs.
 */
open class SimpleATBannerListener : ATBannerListener {
    override fun onBannerLoaded() {}

    override fun onBannerFailed(adError: AdError?) {}

    override fun onBannerClicked(entity: ATAdInfo?) {}

    override fun onBannerShow(entity: ATAdInfo?) {}

    override fun onBannerClose(entity: ATAdInfo?) {}

    override fun onBannerAutoRefreshed(entity: ATAdInfo?) {}

    override fun onBannerAutoRefreshFail(adError: AdError?) {}
}
