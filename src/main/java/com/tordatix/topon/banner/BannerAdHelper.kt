/*
 * Creates banner views on demand, reports their events to an optional SimpleATBannerListener, and
 * keeps every live view in a list so release can detach and destroy them all. show sizes each
 * banner in pixels, falling back to the screen width and a height of one fifth of the width. It
 * adds the view to the container, starts loading and records the view. A click removes the banner
 * from the container and from the list, so release no longer destroys it.
 */
package com.tordatix.topon.banner

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.tordatix.log.KLog

class BannerAdHelper {

    /**
     * Holds banners added by show that have not yet been clicked or released.
     */
    private val mBannerViewList = mutableListOf<ATBannerView>()

    /**
     * Detaches every tracked banner from its parent, destroys it, and then empties the list.
     */
    fun release() {
        mBannerViewList.forEach { view ->
            view.parent?.let {
                (it as ViewGroup).removeView(view)
            }
            view.destroy()
        }
        mBannerViewList.clear()
    }

    fun show(
        mActivity: Activity,
        adContainer: FrameLayout,
        placementId: String,
        height: Int? = null,
        width: Int? = null,
        listener: SimpleATBannerListener? = null
    ) {
        val bannerView = ATBannerView(mActivity).apply {
            // Sizes are used as pixels with no dp conversion. With no width on a 1080-pixel-wide
            // screen, the width is 1080 and the default height is 1080 / 5 = 216.
            val theWidth = width ?: mActivity.resources.displayMetrics.widthPixels
            val theHeight = height ?: (theWidth / 5)
            setLocalExtra(
                mapOf(
                    "key_width" to theWidth,
                    "key_height" to theHeight
                )
            )
            setPlacementId(placementId)
            setAdSourceStatusListener(BannerAdSourceStatusListener())
            setBannerAdListener(object : ATBannerListener {
                override fun onBannerLoaded() {
                    KLog.i("onBannerLoaded")
                    listener?.onBannerLoaded()
                }

                override fun onBannerFailed(adError: AdError?) {
                    KLog.i("onBannerFailed, p0: ${adError?.fullErrorInfo}")
                    listener?.onBannerFailed(adError)
                }

                override fun onBannerClicked(entity: ATAdInfo?) {
                    KLog.i("onBannerClicked, p0: $entity")
                    // A click takes this banner out of both the container and the tracking list
                    // before the caller is notified; the view is not destroyed here.
                    adContainer.removeView(this@apply)
                    mBannerViewList.remove(this@apply)
                    listener?.onBannerClicked(entity)
                }

                override fun onBannerShow(entity: ATAdInfo?) {
                    KLog.i("onBannerShow, p0: $entity")
                    listener?.onBannerShow(entity)
                }

                override fun onBannerClose(entity: ATAdInfo?) {
                    KLog.i("onBannerClose, p0: $entity")
                    // Closing only forwards the event, so the view stays in the container and in
                    // the list until release.
                    listener?.onBannerClose(entity)
                }

                override fun onBannerAutoRefreshed(entity: ATAdInfo?) {
                    KLog.i("onBannerAutoRefreshed, p0: $entity")
                    listener?.onBannerAutoRefreshed(entity)
                }

                override fun onBannerAutoRefreshFail(adError: AdError?) {
                    KLog.i("onBannerAutoRefreshFail, p0: ${adError?.fullErrorInfo}")
                    listener?.onBannerAutoRefreshFail(adError)
                }
            })
        }
        // Attached before loadAd and tracked only afterwards, so release covers every banner that
        // show has started.
        adContainer.addView(bannerView)
        bannerView.loadAd()
        mBannerViewList.add(bannerView)
    }

}
