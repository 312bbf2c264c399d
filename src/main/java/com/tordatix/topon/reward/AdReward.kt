/*
 * Reward-video counterpart of the interstitial flow for placement AppConfig.topOn.config.reward.
 * init runs an action at once when an ad is ready, or else after ATRewardListener reports the
 * first ready load. autoShow supplies a show call as that action. prepareReward only starts
 * loading.
 */
package com.tordatix.topon.reward

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.tordatix.base.config.AppConfig
import com.tordatix.log.KLog

class AdReward :DefaultLifecycleObserver{

    private fun init(context: ComponentActivity, action: (() -> Unit)? = null) {
        val isReady = ATRewardVideoAutoAd.isAdReady(AppConfig.topOn.config.reward)
        KLog.i("is adReady $isReady")
        if (isReady) {
            action?.invoke()
            return
        }
        ATRewardVideoAutoAd.init(
            context, arrayOf(AppConfig.topOn.config.reward),
            ATRewardListener {
                KLog.i("reward is prepare finish")
                action?.invoke()
            })
    }


    fun autoShow(context: ComponentActivity, finish: () -> Unit) {
        // finish is wrapped as the first of three lambdas; the other two are empty.
        val listener = AdAutoRewardEventListener({ finish() }, {}, {})
        init(context){
            ATRewardVideoAutoAd.show(context, AppConfig.topOn.config.reward, listener)
        }
    }


    fun prepareReward(activity: ComponentActivity) {
        init(activity)
    }

}
