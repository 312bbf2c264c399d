/*
 * Loads and shows a splash ad into the container given by an AdSplashBean. It reports the outcome
 * to OnAdSplashListener, calling finish on dismiss or when there is nothing to show, and failure
 * on a load error. show stores the activity, bean and listeners, clears the container and calls
 * loadAd. loadAd either shows a cached ad at once or starts a load, after which onAdLoaded shows
 * it unless the page is in the background. Most SDK callbacks are also passed on to the optional
 * adListener, and show and click events are reported to SplashHook.
 */
package com.tordatix.topon.splash

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.tordatix.basic.act.BasePageStateAct
import com.tordatix.basic.enums.PageState
import com.tordatix.log.KLog
import com.tordatix.topon.bean.AdSplashBean
import com.tordatix.topon.utils.AdUtils
import com.tordatix.utils.hook.splash.SplashHook

class AdSplash : ATSplashAdListener, ATAdSourceStatusListener {
    /**
     * This is created once on the first loadAd and reused afterwards, so later calls keep the
     * first placement id and timeout.
     */
    private var splashAd: ATSplashAd? = null
    private var listener: OnAdSplashListener? = null
    private var context: BasePageStateAct? = null
    private var adSplashBean: AdSplashBean? = null
    private var adSplash: AdSplash? = null
    private var adListener: ATSplashAdListener? = null
    /**
     * This is the single path to onAdFinish, used for dismiss, an unusable activity, and a load
     * with no cache.
     */
    private fun jumpToMainActivity() {
        listener?.onAdFinish()
    }

    private fun loadAd(
        activity: ComponentActivity,
        placementId: String,
        fetchAdTimeout: Int = 10000,
        viewGroup: ViewGroup
    ) {
        KLog.i("开屏广告 loadAd start")

        if (splashAd == null) {
            splashAd = ATSplashAd(activity, placementId, this, fetchAdTimeout)
            // Passes the container's current size to the SDK; a container that has not been laid
            // out yet reports 0 for both.
            val map = hashMapOf<String, Any>()
            map["key_width"] = viewGroup.width
            map["key_height"] = viewGroup.height
            splashAd?.setLocalExtra(map)
            splashAd?.setAdSourceStatusListener(this)
        }

        /**
         * When you have valid cache, you don't need to start a new loadAd.
         */
        KLog.i("开屏广告 isAdReady ${splashAd?.isAdReady}")

        // With a cached ad ready, this shows it directly and does not start a new load.
        if (splashAd == null || splashAd?.isAdReady == true) {
            KLog.e("开屏广告 isAdReady ${splashAd?.isAdReady} or is null")
            /**
             * If activity is destroyed, we can't show ad.
             */
            if (activity.isFinishing || activity.isDestroyed) {
                KLog.e("开屏广告 Context为空或Activity正在销毁，跳过广告展示")
                jumpToMainActivity()
                return
            }

            // The ad goes into the bean's container, which is the same viewGroup that show passed
            // to loadAd.
            splashAd?.show(activity, adSplashBean?.viewGroup)
            return
        }
        splashAd?.loadAd()
    }

    /**
     * 广告加载完成，页面在前台且有缓存时展示
     */
    override fun onAdLoaded(isTimeout: Boolean) {
        KLog.i("开屏广告 onAdLoaded---------isTimeout:$isTimeout")
        adListener?.onAdLoaded(isTimeout)
        // In the background the ad is neither shown nor finished, so the caller gets no result
        // from this callback; a null context does not count as background.
        if (context?.pageState == PageState.BACKGROUND) {
            KLog.e("开屏广告 在后台")
            return
        }
        if (splashAd != null) {
            // The load reported done but nothing is cached, so this falls through to finish
            // instead of failing.
            if (!splashAd!!.isAdReady) {
                KLog.e("开屏广告 onAdLoaded: no cache")
                jumpToMainActivity()
            } else {
                splashAd?.show(context, adSplashBean?.viewGroup)
            }
        }
    }

    /**
     * 广告加载失败
     * @param adError
     */
    override fun onNoAdError(adError: AdError) {
        KLog.e("开屏广告 onNoAdError---------:${adError.fullErrorInfo}")
        KLog.e("https://docs.toponad.com/#/zh-cn/android/android_doc/android_errorcode")
        adListener?.onNoAdError(adError)
        // Only onAdFailed is called, never onAdFinish, so the caller must handle moving on after
        // an error.
        listener?.onAdFailed()
    }

    /**
     * 广告展示
     */
    override fun onAdShow(entity: ATAdInfo) {
        KLog.i("开屏广告 onAdShow:$entity")
        adListener?.onAdShow(entity)
        AdUtils.printShowEcpmInfo(entity, 1)
        // The view group is read from the AdSplash passed to show, not from this instance's bean,
        // so it is null when that argument was null.
        SplashHook.adSplashShow(
            entity.networkName,
            entity.getEcpmWithCurrency(ATAdConst.CURRENCY.RMB),
            adSplash?.adSplashBean?.viewGroup
        )
    }

    /**
     * 广告点击
     * @param entity
     */
    override fun onAdClick(entity: ATAdInfo) {
        KLog.i("开屏广告 onAdClick:\n" + entity.toString())
        adListener?.onAdClick(entity)
        AdUtils.printShowEcpmInfo(entity, 2)
        SplashHook.adSplashClick(entity.networkName, entity.requestId)
    }

    /**
     * 用户关闭广告
     * @param splashAdExtraInfo
     */
    override fun onAdDismiss(entity: ATAdInfo, splashAdExtraInfo: ATSplashAdExtraInfo) {
        KLog.i("开屏广告 onAdDismiss type:${splashAdExtraInfo.dismissType}\n$entity")
        adListener?.onAdDismiss(entity, splashAdExtraInfo)
        // Every dismiss type ends in finish.
        jumpToMainActivity()
    }


    /**
     * 加载超时
     */
    override fun onAdLoadTimeout() {
        KLog.e("onAdLoadTimeout")
        // Here the caller's listener is notified before adListener, which is the reverse of the
        // other callbacks.
        listener?.onAdTimeOut()
        adListener?.onAdLoadTimeout()
    }

    override fun onAdSourceAttempt(adInfo: ATAdInfo) {
        KLog.e("开屏广告 onAdSourceAttempt: $adInfo")
    }

    override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
        KLog.e("开屏广告 onAdSourceLoadFilled: $adInfo")
    }

    override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
        KLog.e("开屏广告 onAdSourceLoadFail error: ${adError.fullErrorInfo}")
    }

    override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {
        KLog.e("开屏广告 onAdSourceBiddingAttempt: $adInfo")
    }

    override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {
        KLog.e("开屏广告 onAdSourceBiddingFilled: $adInfo")
    }

    override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError) {
        KLog.e("开屏广告 onAdSourceBiddingFail Info: $adInfo")
        KLog.e("开屏广告 onAdSourceBiddingFail error: ${adError.fullErrorInfo}")
    }

    /**
     * This must run before any SDK callback, because the callbacks read the fields it sets here.
     */
    fun show(
        context: BasePageStateAct,
        bean: AdSplashBean,
        adSplash: AdSplash?,
        listener: OnAdSplashListener,
        adListener: ATSplashAdListener? = null
    ) {
        this.adSplashBean = bean
        this.listener = listener
        this.context = context
        this.adSplash = adSplash
        this.adListener = adListener
        KLog.i("开屏广告 加载 bean:$bean")

        // Clears any earlier content and makes the container visible before the ad is loaded into
        // it.
        bean.viewGroup.removeAllViews()
        bean.viewGroup.visibility = View.VISIBLE
        loadAd(context, bean.placementId, bean.fetchAdTimeout, bean.viewGroup)
    }
}
