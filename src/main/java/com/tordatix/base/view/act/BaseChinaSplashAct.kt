/*
 * Runs the splash-ad flow once BaseSplashAct calls next. It preloads interstitial and reward ads,
 * then shows a TopOn splash whose listener decides what happens on finish, failure or timeout. A
 * timeout retries the splash up to MAX_TRY_SIZE times, and in double-splash mode a second splash
 * follows the first. The host.start extra marks a launch from the background. In that case the
 * activity finishes instead of opening the main screen, and after a finish or failure it sets
 * CommonShareVM.adInsertFromHot.
 */
package com.tordatix.base.view.act

import android.view.ViewGroup
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonShareVM
import com.tordatix.basic.AppConfig
import com.tordatix.log.KLog
import com.tordatix.topon.TopOnManager
import com.tordatix.topon.bean.AdSplashBean
import com.tordatix.topon.splash.OnAdSplashListener

abstract class BaseChinaSplashAct : BaseSplashAct() {

    companion object {
        // 开屏最大重试次数:3
        private const val MAX_TRY_SIZE = 3
    }

    // 开屏当前重试次数:默认0,方便计算
    private var currentTrySize = 0

    // 开屏展示次数
    private var isSplashSize = 0

    private val onAdSplashListener = object : OnAdSplashListener {
        override fun onAdFinish() {
            KLog.i("ad splash finish")
            // 双开全屏广告:2次
            if (AppConfig.isAdSplash2()) {
                KLog.i("双开屏广告")
                // 单次广告递归清零
                currentTrySize = 0
                // The first finish raises isSplashSize from 0 to 1 and loads another splash with
                // this same listener. The second finish sees 1 and moves on, so at most two
                // splashes are shown.
                if (isSplashSize > 0) {
                    todoNext()
                    return
                }

                isSplashSize++

                // 开屏广告
                TopOnManager.adSplash(
                    this@BaseChinaSplashAct,
                    AdSplashBean(AppConfig.topOn.splash, container = getAdSplash()),
                    this
                )
            } else {// 单开屏
                KLog.i("单开屏广告")
                // 去到主界面
                todoNext()
            }
        }

        override fun onAdFailed() {
            KLog.i("ad splash failed")
            todoNext()
        }

        override fun onAdTimeOut() {
            KLog.i("splash time out")
            // 后台拉取广告后来到当前页面超时,就回退了不用递归初始化了
            if (intent.getBooleanExtra("host.start", false)) {
                finish()
                return
            }
            KLog.i(" try again")
            // Trace: the first three timeouts raise the count to 1, 2 and 3, and each one reloads.
            // The fourth makes it 4, which is more than 3, so goToMain runs, giving at most three
            // retries after the first attempt.
            currentTrySize++
            // 超出递归范围去到主界面
            if (currentTrySize > MAX_TRY_SIZE) {
                KLog.i("over max try size")
                goToMain()
            } else {
                topOn()
            }
        }
    }

    /**
     * 热启动时关闭当前页面,否则去到主界面
     */
    private fun todoNext() = if (intent.getBooleanExtra("host.start", false)) {
        // Setting this shared value before finishing lets observers of CommonShareVM react to the
        // return from the background.
        CommonShareVM.adInsertFromHot.value = true
        finish()
    } else {
        goToMain()
    }

    /**
     * 预加载插屏,激励
     */
    private fun prepareLoadAd() {
        if (BasicUtil.isPure()) {
            return
        }
        TopOnManager.adInsertPrepare(this)
        TopOnManager.adRewardPrepare(this)
    }

    private fun topOn() {
        KLog.i("prepare top on")
        val adSplash: ViewGroup = getAdSplash()
        TopOnManager.adSplash(
            this, AdSplashBean(AppConfig.topOn.splash,
                container = adSplash
            ), onAdSplashListener
        )
    }

    override fun next() {
        // 还原递归次数
        currentTrySize = 0
        // 预加载插屏,激励
        prepareLoadAd()
        // 非正常流程不加广告
        if (isSkipAd()) {
            KLog.i("skip splash ad")
            goToMain()
        } else {// 正常流程加广告
            // 开屏广告
            topOn()
        }
    }
}
