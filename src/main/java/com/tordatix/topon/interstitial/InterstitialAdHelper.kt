/*
 * Shows interstitial ads through the ATInterstitialAutoAd auto-load API. autoShow registers a
 * placement and shows a ready ad at once if the page is in the foreground. Otherwise it records
 * the placement as pending, and the shared auto-load callback shows it when it loads. The first
 * call on an instance starts the loader with one load listener, later placements join that loader,
 * and release and removeAutoShow undo the registrations. Each autoShow replaces the shared event
 * listener, and MyListener logs each event, forwards it and reports shows and clicks to the insert
 * hooks.
 */
package com.tordatix.topon.interstitial

import android.app.Activity
import androidx.activity.ComponentActivity
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdStatusInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.tordatix.basic.enums.PageState
import com.tordatix.basic.listener.PageStateProvider
import com.tordatix.log.KLog
import com.tordatix.topon.utils.AdUtils
import com.tordatix.utils.hook.insert.InsertHook
import com.tordatix.utils.hook.insert.util.InsertSecure

class InterstitialAdHelper {
    /**
     * Placements registered with the auto-loader. When empty, the next autoShow calls init again,
     * for example after release or after removeAutoShow drops the last one.
     */
    private val mAutoLoadInterstitialAdPlacementIdSet: MutableSet<String> = mutableSetOf()

    /**
     * Passed to every show, including deferred ones, and replaced on each autoShow. A deferred
     * show therefore reports to the listener from the latest call.
     */
    private var mProxyATInterstitialAutoEventListener: MyListener? = null
    /**
     * Set when autoShow finds no ready ad for this placement, so that its next auto-load callback
     * shows one.
     */
    private var mPendingPlacementId: String? = null

    /**
     * Dumps the cached valid ads and the ad status of a placement when no show happened.
     */
    private fun logPlacementId(placementId: String) {
        KLog.i("插屏广告 缓存信息打印")
        val checkValidAdCaches: List<ATAdInfo>? =
            ATInterstitialAutoAd.checkValidAdCaches(placementId)
        if (!checkValidAdCaches.isNullOrEmpty()) {
            for (checkValidAdCaches_item in checkValidAdCaches) {
                KLog.i(checkValidAdCaches_item.toString())
            }
        } else {
            KLog.i("插屏广告 checkValidAdCaches is empty")
        }

        val checkAdStatus: ATAdStatusInfo? = ATInterstitialAutoAd.checkAdStatus(placementId)
        KLog.i("插屏广告 checkAdStatus:$checkAdStatus")
    }

    /**
     * 广告请求
     */
    fun autoShow(
        mActivity: ComponentActivity,
        placementId: String,
        mPageStateProvider: PageStateProvider,
        listener: SimpleATInterstitialAutoEventListener? = null
    ) {
        // Replaced before any show path, so shows that follow from this call use the new listener.
        mProxyATInterstitialAutoEventListener = MyListener(mActivity, listener)

        // The placement is added before init, so the check below skips it and it is never
        // registered twice.
        if (mAutoLoadInterstitialAdPlacementIdSet.isEmpty()) {
            KLog.i("插屏广告 mAutoLoadInterstitialAdPlacementIdSet is empty")
            mAutoLoadInterstitialAdPlacementIdSet.add(placementId)
            // This load listener keeps the activity and page-state provider from the first call.
            // It fires for every registered placement that finishes loading.
            ATInterstitialAutoAd.init(mActivity, arrayOf(placementId), object : ATInterstitialAutoLoadListener {
                override fun onInterstitialAutoLoaded(adId: String) {
                    KLog.i("插屏广告 onInterstitialAutoLoaded,  $adId , name:${mPageStateProvider.getPageName()}")
                    val pageState: PageState = mPageStateProvider.getPageState()
                    // Only the placement from the latest unready autoShow counts. For example,
                    // after autoShow(A) and then autoShow(B), both unready, pending is B, and A's
                    // load only logs.
                    val isPending: Boolean = adId == mPendingPlacementId
                    // A pending ad that loads while the page is not in the foreground is not
                    // shown. The pending mark is still cleared below.
                    if (isPending && pageState == PageState.FOREGROUND) {
                        KLog.i("插屏广告 show name:${mPageStateProvider.getPageName()}")
                        ATInterstitialAutoAd.show(
                            mActivity, adId, mProxyATInterstitialAutoEventListener
                        )
                    } else {
                        KLog.e(
                            "插屏广告 mPendingPlacementId:$mPendingPlacementId placementID:$adId, " +
                                    "isAdReady:${ATInterstitialAutoAd.isAdReady(adId)} name:${mPageStateProvider.getPageName()} pageState:$pageState"
                        )
                        logPlacementId(adId)
                    }
                    // Cleared after the pending placement loads, so one autoShow call triggers at
                    // most one deferred show.
                    if (isPending) {
                        mPendingPlacementId = null
                    }
                }

                // A failure only logs and leaves the pending mark set, so a later successful load
                // of that placement can still show.
                override fun onInterstitialAutoLoadFail(adId: String?, adError: AdError?) {
                    KLog.e("插屏广告 onInterstitialAutoLoadFail, p0: $adId, p1: ${adError?.fullErrorInfo}")
                }
            })
        }
        // This registers placements added after init with the running loader.
        if (!mAutoLoadInterstitialAdPlacementIdSet.contains(placementId)) {
            KLog.i("插屏广告 mAutoLoadInterstitialAdPlacementIdSet add placementId: $placementId")
            mAutoLoadInterstitialAdPlacementIdSet.add(placementId)
            ATInterstitialAutoAd.addPlacementId(placementId)
        }

        val isAdReady: Boolean = ATInterstitialAutoAd.isAdReady(placementId)
        // Clearing the mark when an ad is ready stops an older pending placement from showing
        // later. For example, autoShow(A) unready and then autoShow(B) ready leaves nothing
        // pending.
        mPendingPlacementId = if (isAdReady) null else placementId
        if (isAdReady) {
            val stats: PageState = mPageStateProvider.getPageState()
            KLog.i("插屏广告 stats:$stats name:${mPageStateProvider.getPageName()}")
            // A ready ad on a page that is not in the foreground is not shown, and nothing is left
            // pending.
            if (stats == PageState.FOREGROUND) {
                ATInterstitialAutoAd.show(mActivity, placementId, mProxyATInterstitialAutoEventListener)
            }
        } else {
            logPlacementId(placementId)
        }
    }

    fun isAdReady(placementId: String): Boolean {
        return ATInterstitialAutoAd.isAdReady(placementId)
    }

    /**
     * Unregisters every tracked placement and empties the set, so the next autoShow calls init
     * again. The pending mark and event listener are left as they are.
     */
    fun release() {
        for (placementId in mAutoLoadInterstitialAdPlacementIdSet) {
            ATInterstitialAutoAd.removePlacementId(placementId)
        }
        mAutoLoadInterstitialAdPlacementIdSet.clear()
    }

    /**
     * Stops auto-loading for one placement. If it was the last one, the next autoShow calls init
     * again.
     */
    fun removeAutoShow(placementId: String) {
        mAutoLoadInterstitialAdPlacementIdSet.remove(placementId)
        ATInterstitialAutoAd.removePlacementId(placementId)
    }

    /**
     * 广告监听类
     */
    class MyListener(
        private var act: Activity,
        private var mATInterstitialAutoEventListener: SimpleATInterstitialAutoEventListener?
    ) : ATInterstitialAutoEventListener() {
        /**
         * Logs, prints eCPM info with tag 2 and forwards the click. It then passes the network
         * name, the RMB eCPM and the request id to InsertHook.
         */
        override fun onInterstitialAdClicked(entity: ATAdInfo?) {
            KLog.i("插屏广告 onInterstitialAdClicked $entity")
            AdUtils.printShowEcpmInfo(entity, 2)
            mATInterstitialAutoEventListener?.onInterstitialAdClicked(entity)

            InsertHook.adInsertClick(
                act, entity?.networkName, entity?.getEcpmWithCurrency(ATAdConst.CURRENCY.RMB), entity?.requestId
            )
        }

        /**
         * Close only logs and forwards.
         */
        override fun onInterstitialAdClose(info: ATAdInfo?) {
            KLog.i("插屏广告 onInterstitialAdClose")
            mATInterstitialAutoEventListener?.onInterstitialAdClose(info)
        }

        /**
         * Prints eCPM info with tag 1 and forwards the show. It then reports the show to
         * InsertHook with the network and RMB eCPM, and to InsertSecure.
         */
        override fun onInterstitialAdShow(entity: ATAdInfo?) {
            KLog.i("插屏广告 onInterstitialAdShow $entity")
            AdUtils.printShowEcpmInfo(entity, 1)
            mATInterstitialAutoEventListener?.onInterstitialAdShow(entity)

            InsertHook.adInsertShow(act, entity?.networkName, entity?.getEcpmWithCurrency(ATAdConst.CURRENCY.RMB))
            InsertSecure.adInsertShow(act)
        }

        override fun onInterstitialAdVideoEnd(info: ATAdInfo?) {
            KLog.i("插屏广告 onInterstitialAdVideoEnd")
            mATInterstitialAutoEventListener?.onInterstitialAdVideoEnd(info)
        }

        /**
         * Video errors only log and forward.
         */
        override fun onInterstitialAdVideoError(error: AdError?) {
            KLog.i("插屏广告 onInterstitialAdVideoError")
            mATInterstitialAutoEventListener?.onInterstitialAdVideoError(error)
        }

        override fun onInterstitialAdVideoStart(info: ATAdInfo?) {
            KLog.i("插屏广告 onInterstitialAdVideoStart")
            mATInterstitialAutoEventListener?.onInterstitialAdVideoStart(info)
        }
    }

}
