/*
 * Shows one banner inside a given FrameLayout and cleans it up through lifecycle events. show
 * stores the container and a newly built ATBannerView, sets the placement and a pixel size
 * converted from dp, then loads the ad and adds the view. The listener only logs, except that a
 * close removes the view and empties the container. When the owner is destroyed, onDestroy
 * destroys the view and empties the container too. Both fields are lateinit, so show must run
 * before a destroy or close event arrives, or the access throws.
 */
package com.tordatix.topon.banner

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.banner.api.ATBannerExListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.tordatix.log.KLog
import com.tordatix.topon.utils.AdUtils
import com.tordatix.utils.dp2px

/**
 * <pre>
 *    desc   : Banner广告
 * </pre>
 */
class AdBanner : DefaultLifecycleObserver {

    private lateinit var mBannerView: ATBannerView
    private lateinit var frameLayout: FrameLayout

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Destroys the banner first and then removes every child of the container, not just the
        // banner.
        mBannerView.destroy()
        frameLayout.removeAllViews()
    }

    //在BannerView上添加广告展示监听器，可监听广告的填充、展示、点击以及关闭等事件。
    private val adListener = object : ATBannerExListener {
        override fun onBannerLoaded() {
            KLog.i("onBannerLoaded")
        }

        override fun onBannerFailed(adError: AdError) {
            KLog.i("onBannerFailed: " + adError.fullErrorInfo)
        }

        override fun onBannerClicked(entity: ATAdInfo) {
            KLog.i("onBannerClicked:$entity")
            // Clicks and shows both log eCPM through AdUtils with the same second argument.
            AdUtils.printShowEcpmInfo(entity, 2)
        }


        override fun onBannerShow(entity: ATAdInfo) {
            KLog.i("onBannerShow:$entity")
            AdUtils.printShowEcpmInfo(entity, 2)
        }

        override fun onBannerClose(entity: ATAdInfo) {
            KLog.i("onBannerClose:$entity")
            // The banner is detached from whatever parent it has, which may differ from
            // frameLayout, and the container is then cleared as well.
            if (mBannerView.parent != null) {
                val parent: ViewGroup = mBannerView.parent as ViewGroup
                parent.removeView(mBannerView)
            }
            frameLayout.removeAllViews()
        }

        override fun onBannerAutoRefreshed(entity: ATAdInfo) {
            KLog.i("onBannerAutoRefreshed:$entity")
        }

        override fun onBannerAutoRefreshFail(adError: AdError) {
            KLog.i("onBannerAutoRefreshFail: " + adError.fullErrorInfo)
        }

        override fun onDeeplinkCallback(
            success: Boolean,
            adInfo: ATAdInfo,
            status: Boolean
        ) {
            KLog.i("onDeeplinkCallback:$adInfo--status:$status")
        }

        override fun onDownloadConfirm(
            context: Context?,
            info: ATAdInfo?,
            confirmInfo: ATNetworkConfirmInfo?
        ) {

        }
    }

    /**
     * width and height are in dp and are turned into pixels with dp2px before they are handed to
     * the SDK as key_width and key_height.
     */
    fun show(
        context: ComponentActivity,
        placementId: String,
        frameLayout: FrameLayout,
        width: Int = 320,
        height: Int = 50
    ) {
        this.frameLayout = frameLayout
        // Each call replaces the stored view and container, so onDestroy and onBannerClose only
        // act on the most recent banner.
        mBannerView = ATBannerView(context)
        //设置BannerView的占位id。每个BannerView实例，仅对应一个广告位。
        mBannerView.setPlacementId(placementId)
        mBannerView.setBannerAdListener(adListener)

        // 额外参数：广告尺寸
        val localParams = mapOf(
            "key_width" to dp2px(width),  // 广告的宽度，单位是像素
            "key_height" to dp2px(height) // 广告的高度，单位是像素
        )
        mBannerView.setLocalExtra(localParams)

        // The load starts before the view is attached; results arrive through adListener.
        mBannerView.loadAd()
        frameLayout.addView(mBannerView)
    }

}
