package com.tordatix.topon

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tordatix.basic.act.BasePageStateAct
import com.tordatix.basic.enums.PageState
import com.tordatix.basic.listener.PageStateProvider
import com.tordatix.log.KLog

/*
 * The lifecycle observers and page-state providers TopOnManager hands to its ad helpers.
 * InterstitialAdHelper keeps the activity and provider of the call that ran init until its
 * placement set is empty again, so each observer takes its placement out when its page is
 * destroyed; the next call then starts the auto-load with its own page.
 */

/**
 * Preloading only: reports a page that is never in front, so the helper caches the ad and does
 * not show it.
 */
internal class AdInsertPrepareListener : PageStateProvider {
    override fun getPageName(): String = "插屏广告 预加载"

    override fun getPageState(): PageState = PageState.BACKGROUND
}

internal class AdInsertPrepareObserver(private val placementId: String) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        KLog.i("插屏广告 预加载页面销毁 移除 placementId:$placementId")
        TopOnManager.adInsert.removeAutoShow(placementId)
        owner.lifecycle.removeObserver(this)
    }
}

/**
 * The page that asked for the interstitial: its name and whether it is in front.
 */
internal class AdInterstitialListener(private val context: BasePageStateAct) : PageStateProvider {
    override fun getPageName(): String = context.pageName

    override fun getPageState(): PageState = context.pageState
}

internal class AdInterstitialObserver(
    private val context: BasePageStateAct,
    private val placementId: String
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        KLog.i("插屏广告 ${context.pageName} 销毁 移除 placementId:$placementId")
        TopOnManager.adInsert.removeAutoShow(placementId)
        context.lifecycle.removeObserver(this)
    }
}

/**
 * The page that asked for the reward ad: its name and whether it is in front.
 */
internal class AdRewardListener(private val context: BasePageStateAct) : PageStateProvider {
    override fun getPageName(): String = context.pageName

    override fun getPageState(): PageState = context.pageState
}
