package com.tordatix.base.view.act.splash

import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import android.view.WindowManager
import com.tordatix.base.config.AppConfig
import com.tordatix.base.view.vm.CommonShareVM
import com.tordatix.log.KLog
import com.tordatix.topon.TopOnManager
import com.tordatix.topon.bean.AdSplashBean
import com.tordatix.topon.config.TopOnConfig
import com.tordatix.topon.splash.OnAdSplashListener

abstract class BaseChinaSplashAct:BaseSplashAct() {
    private var splashTimer: CountDownTimer? = null


    private var isSplashSize:Int = 0


    companion object {
        private const val FIRST_AD_DURATION = 5000L // 第一个广告播放时长，单位：毫秒
        private const val SECOND_AD_DURATION = 5000L // 第二个广告播放时长，单位：毫秒

        private const val SINGLE_AD_DURATION = 5000L // 单个广告播放时长，单位：毫秒
    }

    abstract fun setLoadingProgress(value:Int)

    private val onAdSplashListener : OnAdSplashListener = object :OnAdSplashListener{
        override fun onAdFailed() {
            KLog.i("ad splash failed")
            cancelSplashCountDown()

            todoNext()
        }

        override fun onAdFinish() {
            KLog.i("ad splash finish")
            cancelSplashCountDown()

            KLog.i("单开屏广告播放完成")
            todoNext()
        }

        override fun onAdTimeOut() {
            KLog.i("splash time out")
            cancelSplashCountDown()

            if (intent.getBooleanExtra("host.start",false)) {
                finish()
            } else {
                goToMain()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true clears FLAG_SECURE, so the window stays capturable until topOn sets the
        // flag just before the ad is requested.
        setSecure(true)
    }

    /**
     * 热启动时关闭当前页面,否则去到主界面
     */
    private fun todoNext() = if (intent.getBooleanExtra("host.start", false)) {
        // A launch with host.start marks the shared insert-from-hot flag before finishing;
        // otherwise the main screen opens.
        CommonShareVM.adInsertFromHot.value = true
        finish()
    } else {
        goToMain()
    }

    private fun cancelSplashCountDown() {
        splashTimer?.cancel()
        splashTimer = null
    }

    private fun getInsertPlacementId():String {
        val topOn: TopOnConfig = AppConfig.topOn

        return if (topOn.isCompliance)  topOn.complianceConfig.insert else topOn.config.insert
    }

    private fun getSplashPlacementId():String {
        val topOn: TopOnConfig = AppConfig.topOn

        return if (topOn.isCompliance)  topOn.complianceConfig.splash else topOn.config.splash
    }

    /**
     * 为FLAG_SECURE表示当前窗口特别安全，不希望被观察或截屏。
     * 当该标志被设置时，窗口将不能被截屏，也不能显示在Recents屏幕中。截屏就是失效。
     *
     */
    private fun setSecure(value:Boolean) {
        // The argument maps inversely to the flag: true clears FLAG_SECURE, false sets it.
        if (value) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }else {
            //设置 不能被截屏，
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )//截屏无效
        }
    }
    private fun startSplashCountDown(millisInFuture: Long, initialProgress: Int, finalProgress: Int) {
        // Any running timer is cancelled first, so only one timer updates the progress.
        cancelSplashCountDown()

        val progressRange = finalProgress - initialProgress
        val countDownInterval = 100L // 每100毫秒更新一次进度
        splashTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Progress is interpolated linearly over elapsed time. For example, with 5000 ms
                // and a range of 0 to 100, a tick with 3000 ms left gives 0 + 100 × 2000/5000 =
                // 40.
                val progress = (initialProgress + (progressRange * ((millisInFuture - millisUntilFinished) / millisInFuture.toFloat()))).toInt()
                setLoadingProgress(progress)
            }

            override fun onFinish() {
                // The last tick arrives before the time runs out, so the exact final value is set
                // here.
                setLoadingProgress(finalProgress)
            }
        }.start()
    }

    private fun topOn() {
        KLog.i("prepare top on")
        val show: ViewGroup = getAdSplash()

        setSecure(false)
        TopOnManager.adSplash(this, AdSplashBean(getSplashPlacementId(), 0, show), onAdSplashListener)
    }

    /**
     * Skipping is checked before the ad switch. Only when both allow an ad do the countdown,
     * interstitial preparation and splash request start, in that order.
     */
    override fun next() {
        if (isSkipAd()) {
            KLog.i("skip splash ad")
            todoNext()
        } else {
            if(!AppConfig.isAdSplashEnable){
                KLog.i("无开屏广告")
                todoNext()
            }else {
                startSplashCountDown(FIRST_AD_DURATION,0,100)
                TopOnManager.adInsertPrepare(this, getInsertPlacementId());//这时候开始准备插屏
                topOn()
            }
        }
    }
}
