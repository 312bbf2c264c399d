/*
 * Loads a native ad through the TopOn (AnyThink) SDK and shows it in a FrameLayout that the caller
 * supplies, and it also receives lifecycle callbacks that pause, resume and release the ad. Call
 * show first: it creates an ATNativeAdView, adds it to the container, builds the ATNative with a
 * network listener and makes the first request through loadAd. When the SDK reports a load, that
 * listener checks the cache, then either renders with showAd or requests again. mNativeAd,
 * mATNativeView and frameLayout are shared by show, showAd, the close-button callback and the
 * lifecycle methods.
 */
package com.tordatix.topon.nat

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.tordatix.log.KLog
import com.tordatix.topon.utils.AdUtils
import com.tordatix.utils.top.getAppWidth

class AdNative : DefaultLifecycleObserver{

    private var mATNativeView: ATNativeAdView? = null
    private var mNativeAd: NativeAd? = null
    private var mNativePrepareInfo: ATNativePrepareInfo? = null


    /**
     * It is assigned only in show, so isAdReady, loadAd, showAd and onDestroy each need show to
     * have run first, or the lateinit access throws.
     */
    private lateinit  var mATNative: ATNative

    private var frameLayout: FrameLayout? = null

    /**
     * Releases the current ad but keeps the reference in mNativeAd; only the close-button callback
     * in showAd calls it.
     */
    private fun destroyAd() {
        mNativeAd?.destory()
    }

    private fun isAdReady(): Boolean {
        // Reads the SDK's cache status for this placement, so the result reflects whether a loaded
        // ad is waiting, not whether a request is in flight.
        val adStatus = mATNative.checkAdStatus()
        val isReady = adStatus.isReady
        KLog.i("isAdReady: $isReady")
        return isReady
    }

    /**
     * By default the width is the app width and the height is three quarters of it, so a width of
     * 1080 gives a height of 810; show always passes its own height, so only the width keeps its
     * default.
     */
    private fun loadAd(width: Int = getAppWidth(), height: Int = getAppWidth() * 3 / 4) {
        val localMap: MutableMap<String, Any> = HashMap()
        // Specifies the size of the ad. Pass in screen pixels
        // 指定广告位的大小，单位为屏幕像素pix
        localMap["key_width"] = width
        localMap["key_height"] = height
        // Height for GDT native ads
        localMap["gdtad_height"] = -2
        // Set custom parameters through localmap
        // 设置自己界面showAd的参数  比如广告显示的宽和高
        mATNative.setLocalExtra(localMap)
        // The outcome arrives asynchronously in the ATNativeNetworkListener that show registered,
        // not as a return value.
        mATNative.makeAdRequest()
    }

    private fun showAd() {
        // Takes the ad that the SDK cached; if the cache is empty, the method returns before
        // touching the view or the previous ad.
        val nativeAd: NativeAd? = mATNative.nativeAd
        if (nativeAd == null) {
            KLog.e("this placement no cache!")
            return
        }

        KLog.i("show ad")

        // The previous ad is destroyed before being replaced, so this class holds at most one live
        // ad.
        if (mNativeAd != null) {
            mNativeAd!!.destory()
        }
        mNativeAd = nativeAd

        mNativeAd!!.setNativeEventListener(object : ATNativeEventListener {
            override fun onAdImpressed(view: ATNativeAdView, entity: ATAdInfo) {
                KLog.i("native ad onAdImpressed:\n$entity")
                // Impressions and clicks both log eCPM details through AdUtils with the same
                // argument 1.
                AdUtils.printShowEcpmInfo(entity, 1)
            }

            override fun onAdClicked(view: ATNativeAdView, entity: ATAdInfo) {
                KLog.i("native ad onAdClicked:\n$entity")
                AdUtils.printShowEcpmInfo(entity, 1)
            }

            override fun onAdVideoStart(view: ATNativeAdView) {
                KLog.i("native ad onAdVideoStart")
            }

            override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) {
                KLog.i("native ad onAdVideoProgress:$progress")
            }

            override fun onAdVideoEnd(view: ATNativeAdView) {
                KLog.i("native ad onAdVideoEnd")
            }
        })


        // Set the close button click event callback
        // 设置点击关闭按钮的回调
        mNativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            // Closing destroys the ad and clears the container, which also detaches the
            // ATNativeAdView that show added.
            override fun onAdCloseButtonClick(view: ATNativeAdView, entity: ATAdInfo) {
                KLog.i("native ad onAdCloseButtonClick")
                destroyAd()
                frameLayout?.removeAllViews()
            }
        })

        if (mATNativeView != null) {
            // Before calling prepare, it is allowed to add the removeAllViews() method to remove the presentation of the ad
            // 在调用prepare前，允许调用removeAllViews()方法，移除所有的广告呈现
            mATNativeView!!.removeAllViews()
            // After calling prepare, the presentation of the ad is not allowed to be manipulated
            // 在prepare接口之后，不允许操作广告呈现
        }
        val materiald: ATNativeMaterial =  mNativeAd!!.adMaterial
        // The material is only written to standard output; nothing else reads it.
        System.out.print(materiald)

        // 开发者可以在这部分代码传入自己的广告容器作为某些元素点击区域
        mNativePrepareInfo = null
        try {
            mNativePrepareInfo = ATNativePrepareExInfo()

            // Express ads render into the view themselves; for other ads only prepare binds them.
            if (mNativeAd?.isNativeExpress == true) {
                // This interface need to be called after the ad view is added to the parent control
                // 这个接口需要在广告试图加入到父控件之后调用
                mNativeAd?.renderAdContainer(mATNativeView, null)
            }
        } catch (e: java.lang.Exception) {
            KLog.e("failed:" + e.message)
        }
        // It runs even after a caught exception, binding the ad to the view that show created.
        mNativeAd?.prepare(mATNativeView, mNativePrepareInfo)
        // The non-null assertion relies on show having set mATNativeView before any load callback.
        mATNativeView!!.visibility = View.VISIBLE
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // It releases the ad and then unhooks both listeners, so no SDK callback reaches this
        // object afterwards.
        mNativeAd?.destory()
        mATNative.setAdListener(null)
        mATNative.setAdSourceStatusListener(null)
    }

    override fun onPause(owner: LifecycleOwner) {
        mNativeAd?.onPause()
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        mNativeAd?.onResume()
        super.onResume(owner)
    }

    fun show(context: ComponentActivity,
             placementId: String,
             frameLayout: FrameLayout,
             height: Int){
        val nativeView = ATNativeAdView(context)
        frameLayout.addView(nativeView)
        mATNativeView = nativeView
        this.frameLayout = frameLayout

        KLog.i("prepare load native")
        mATNative = ATNative(context, placementId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                KLog.i("onNativeAdLoaded")
                // If the cache is not ready, the listener requests again with the same height, so
                // loading repeats until an ad is ready or the request fails.
                if (isAdReady()) {
                    showAd()
                } else {
                    KLog.e("is not ready")
                    loadAd(height = height)
                }
            }

            override fun onNativeAdLoadFail(adError: AdError) {
                // A failure is only logged; no retry is made from here.
                KLog.i("onNativeAdLoadFail, ${adError.fullErrorInfo}")
            }
        })

        mATNative.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {
            }

            override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {
            }

            override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError?) {
            }

            override fun onAdSourceAttempt(adInfo: ATAdInfo) {
            }

            override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
            }

            override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
            }
        })
        // The first request; every later step is driven by the listener above.
        loadAd(height = height)
    }
}
