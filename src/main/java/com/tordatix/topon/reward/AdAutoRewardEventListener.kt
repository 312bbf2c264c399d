/*
 * Decides whether a rewarded video counts as finished when it closes: on close it calls finish
 * with the ad info if the reward was granted or playback ended, and noFinish otherwise. Any play
 * failure calls failed straight away. Play start and click also log eCPM details, tagged 1 for a
 * show and 2 for a click.
 */
package com.tordatix.topon.reward

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.tordatix.log.KLog
import com.tordatix.topon.utils.AdUtils

class AdAutoRewardEventListener(
    private val finish:(info: ATAdInfo?)->Unit,
    private val noFinish:()->Unit,
    private val failed:()->Unit,
) :ATRewardVideoAutoEventListener(){

    /**
     * Holds whether the current play has earned its reward; it is cleared at play start and set by
     * either onReward or play end.
     */
    private var isFinish:Boolean= false

    override fun onReward(info: ATAdInfo?) {
        KLog.i("激励视频 下发奖励")
        isFinish = true
    }

    override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
        KLog.i("激励视频 广告关闭")
        if (isFinish)  finish(info) else noFinish()
    }

    override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {
        KLog.i("激励视频 广告点击")
        AdUtils.printShowEcpmInfo(info,2)
    }

    /**
     * This also sets the flag, so a close after full playback calls finish even if onReward never
     * arrives.
     */
    override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {
        isFinish = true
        KLog.i("激励视频 广告播放结束回调")
    }

    override fun onRewardedVideoAdPlayFailed(e: AdError?, info: ATAdInfo?) {
        KLog.i("激励视频 广告播放失败回调,$e,$info")
        failed()
    }

    override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
        KLog.i("激励视频 激励视频展示回调:$info")
        // This reset matters when one instance serves several plays, so a finished earlier play
        // does not count for this one.
        isFinish = false
        AdUtils.printShowEcpmInfo(info,1)
    }
}
