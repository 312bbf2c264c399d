/*
 * Auto-loads rewarded videos per placement and shows one when it is ready and the page is in the
 * foreground. The first call to autoShow initialises auto-loading with a single load listener, and
 * later calls only add placements. If no ad is ready, the show is stored as a pending closure that
 * the next load callback runs. The caller's listener is wrapped in MyListener, which forwards
 * every playback event to it.
 */
package com.tordatix.topon.reward

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.tordatix.basic.enums.PageState
import com.tordatix.basic.listener.PageStateProvider
import com.tordatix.log.KLog

/**
 * 激励广告
 */
class RewardAdHelper {
    /**
     * Placement ids registered for auto-loading, in insertion order. While it is empty, the next
     * autoShow runs init again, which can happen after release or after the last id is removed.
     */
    private val mAutoLoadRewardAdPlacementIdSet = linkedSetOf<String>()
    private var mATRewardVideoAutoEventListener: AdAutoRewardEventListener? = null
    /**
     * Set when a show was asked for but no ad was ready. The next auto-load callback shows the ad
     * if the page is in the foreground, then clears it.
     */
    private var mPendingShow: (() -> Unit)? = null
    /**
     * The listener passed here replaces any previous one, and the ad is shown only while
     * mPageStateProvider reports FOREGROUND.
     */
    fun autoShow(
        mActivity: Activity,
        mATRewardVideoAutoEventListener: AdAutoRewardEventListener? = null,
        placementId: String,
        mPageStateProvider: PageStateProvider,
    ) {
        this@RewardAdHelper.mATRewardVideoAutoEventListener = mATRewardVideoAutoEventListener
        val listener = MyListener(mActivity, mATRewardVideoAutoEventListener)
        if (mAutoLoadRewardAdPlacementIdSet.isEmpty()) {
            KLog.i("激励广告 mAutoLoadInterstitialAdPlacementIdSet is empty")
            mAutoLoadRewardAdPlacementIdSet.add(placementId)
            // Only this first registration installs the load listener, so load callbacks for every
            // placement added later arrive here too.
            ATRewardVideoAutoAd.init(
                mActivity,
                arrayOf(placementId),
                object : ATRewardVideoAutoLoadListener {
                    override fun onRewardVideoAutoLoadFail(placementId: String?, error: AdError?) {
                        KLog.i("激励广告 onRewardVideoAutoLoadFail, p0: $placementId, p1: ${error?.fullErrorInfo}")
                    }

                    // A load of any placement runs the pending show. The closure checks the page
                    // state at that moment, so a load that lands while the page is in the
                    // background drops the request.
                    override fun onRewardVideoAutoLoaded(loadedPlacementId: String?) {
                        KLog.i("激励广告 onRewardVideoAutoLoaded, p0: $loadedPlacementId")
                        mPendingShow?.invoke()
                        mPendingShow = null
                    }
                },
            )
        }
        // This skips placements that are already registered, so repeated autoShow calls for the
        // same id do not add it again.
        if (!mAutoLoadRewardAdPlacementIdSet.contains(placementId)) {
            KLog.i("激励广告 mAutoLoadInterstitialAdPlacementIdSet add placementId:$placementId")
            mAutoLoadRewardAdPlacementIdSet.add(placementId)
            ATRewardVideoAutoAd.addPlacementId(placementId)
        }
        if (!ATRewardVideoAutoAd.isAdReady(placementId)) {
            // Only the latest request is kept; a second autoShow before a load replaces the first
            // closure, together with its activity and placement.
            mPendingShow = {
                if (mPageStateProvider.pageState == PageState.FOREGROUND) {
                    KLog.i("激励广告 show")
                    ATRewardVideoAutoAd.show(mActivity, placementId, listener)
                }
            }
            return
        }
        // The ad is ready, so this call handles it now, and a request left pending from earlier
        // must not fire on the next load.
        mPendingShow = null
        // In the background nothing is shown, and since no show is pending any more the request is
        // dropped.
        if (mPageStateProvider.pageState == PageState.FOREGROUND) {
            ATRewardVideoAutoAd.show(mActivity, placementId, listener)
        }
    }

    /**
     * Forwards every playback callback unchanged to the given listener. When that listener is
     * null, each event is ignored.
     */
    class MyListener(
        private var mActivity: Activity,
        private var mATRewardVideoAutoEventListener: AdAutoRewardEventListener?
    ) : ATRewardVideoAutoEventListener() {
        override fun onReward(info: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onReward(info)
        }

        override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdClosed(info)
        }

        override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayClicked(info)
        }

        override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayEnd(info)
        }

        override fun onRewardedVideoAdPlayFailed(e: AdError?, info: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayFailed(e, info)
        }

        override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayStart(info)
        }

    }

    /**
     * 移除自动加载并展示激励广告
     * @param placementId
     */
    fun removeAutoShow(placementId: String) {
        // Only this placement stops auto-loading; a pending show that was stored for it stays in
        // place.
        mAutoLoadRewardAdPlacementIdSet.remove(placementId)
        ATRewardVideoAutoAd.removePlacementId(placementId)
    }

    /**
     * Unregisters every tracked placement and empties the set, so the next autoShow starts over
     * with init.
     */
    fun release() {
        for (id in mAutoLoadRewardAdPlacementIdSet) {
            ATRewardVideoAutoAd.removePlacementId(id)
        }
        mAutoLoadRewardAdPlacementIdSet.clear()
    }
}
