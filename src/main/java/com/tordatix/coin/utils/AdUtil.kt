/*
 * Decides whether to show each ad type from remote config flags. Each entry point checks its key
 * with BasicUtil.isEnableConfigWithKey and, if the key is on, passes to the matching BasicUtil ad
 * extension. Reward ads skip the config check and run action from the ad callback.
 */
package com.tordatix.coin.utils

import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity
import com.tordatix.base.ktx.adBanner
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.ktx.adNative
import com.tordatix.base.ktx.adReward
import com.tordatix.base.utils.BasicUtil
import com.tordatix.databinding.view.gone

class AdUtil {
    companion object {
        fun adWithReward(context: FragmentActivity, action: () -> Unit) {
            BasicUtil.adReward(context) { action() }
        }

        /**
         * The main-screen and task interstitials read separate keys, "ad_insert_main" and
         * "ad_insert_other", so each can be switched on its own.
         */
        fun adInsertMain(context: FragmentActivity) {
            if (!BasicUtil.isEnableConfigWithKey("ad_insert_main")) return
            BasicUtil.adInterstitial(context)
        }

        fun adInsertTask(context: FragmentActivity) {
            if (!BasicUtil.isEnableConfigWithKey("ad_insert_other")) return
            BasicUtil.adInterstitial(context)
        }

        /**
         * VIP users are checked before the config key, so their container is hidden even when
         * "ad_native" is on; a disabled key hides it too.
         */
        fun adNative(context: FragmentActivity, frameLayout: ScrollView) {
            when {
                BasicUtil.isVIP() -> {
                    frameLayout.gone(true)
                    return
                }
                BasicUtil.isEnableConfigWithKey("ad_native") -> BasicUtil.adNative(context, frameLayout)
                else -> {
                    frameLayout.gone(true)
                    return
                }
            }
        }

        /**
         * Unlike adNative, a disabled key leaves the frame as it is rather than hiding it.
         */
        fun adBanner(context: FragmentActivity, frameLayout: FrameLayout) {
            if (!BasicUtil.isEnableConfigWithKey("ad_banner")) return
            BasicUtil.adBanner(context, frameLayout)
        }
    }
}
