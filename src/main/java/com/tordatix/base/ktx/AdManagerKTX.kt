/*
 * Extension functions on BasicUtil that pass banner, interstitial, native and reward ad requests
 * to TopOnManager. Each one first applies the same two checks: isPure(), and isEnableConfigWithKey
 * when a key is given. When a check stops the request, banner and native hide their container view
 * and interstitial just returns. Reward still calls finish, so the caller carries on as if the
 * reward were earned. Only the reward path shows a LoadDialog, and that dialog is hidden on the
 * activity's next onResume.
 */
package com.tordatix.base.ktx

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.topon.TopOnManager
import com.tordatix.utils.isDarkTheme
import com.tordatix.utils.top.appWidth

/**
 * banner
 *
 * @param frameLayout ad view
 * @param adConfig 为 null 时直接请求广告, 反之检查该广告开关是否开启
 **/
fun BasicUtil.adBanner(
    context: ComponentActivity,
    frameLayout: FrameLayout,
    width: Int = 320,
    height: Int = 50,
    adConfig: String? = null,
) {
    if (isPure()) {
        ViewBindingAdapter.gone(frameLayout, true)
        return
    }
    // A null adConfig skips the switch check entirely, so only a non-null key whose switch is off
    // blocks the banner.
    if (adConfig != null && !isEnableConfigWithKey(adConfig)) {
        ViewBindingAdapter.gone(frameLayout, true)
        return
    }

    TopOnManager.adBanner(context, frameLayout, width, height)
}

/**
 * interstitial
 *
 * @param adConfig 为 null 时直接请求广告, 反之检查该广告开关是否开启
 **/
fun BasicUtil.adInterstitial(context: ComponentActivity, adConfig: String? = null) {
    if (isPure()) {
        return
    }
    if (adConfig != null && !isEnableConfigWithKey(adConfig)) {
        return
    }

    TopOnManager.adInterstitial(context)
}

/**
 * native
 *
 * @param fl ad view
 * @param adConfig 为 null 时直接请求广告, 反之检查该广告开关是否开启
 **/
fun BasicUtil.adNative(
    context: ComponentActivity,
    fl: ScrollView,
    height: Int = appWidth * 3 / 4,
    adConfig: String? = null,
) {
    if (isPure()) {
        ViewBindingAdapter.gone(fl, true)
        return
    }
    if (adConfig != null && !isEnableConfigWithKey(adConfig)) {
        ViewBindingAdapter.gone(fl, true)
        return
    }

    // With the default height of appWidth * 3 / 4, an app 1080 pixels wide asks for a native ad
    // 810 pixels tall.
    TopOnManager.adNative(context, height, fl)
}

/**
 * reward
 *
 * @param color loading color
 * @param adConfig 为 null 时直接请求广告, 反之检查该广告开关是否开启
 * @param finish success callback, reward success
 **/
fun BasicUtil.adReward(
    context: FragmentActivity,
    @ColorInt color: Int = Color.parseColor(if (isDarkTheme()) "#ffffff" else "#000000"),
    adConfig: String? = null,
    finish: () -> Unit,
) {
    // Skipping the ad still calls finish, so a blocked reward ad gives the caller the same result
    // as a watched one.
    if (isPure()) {
        finish()
        return
    }
    if (adConfig != null && !isEnableConfigWithKey(adConfig)) {
        finish()
        return
    }

    val loadDialog = LoadDialog()
    // The observer is added before the dialog shows, so the resume that follows the ad screen
    // dismisses it. The observer is never removed, so later resumes call hideDialog again.
    context.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            loadDialog.hideDialog()
        }
    })
    loadDialog.showDialog(context, color)
    // Here finish is passed to TopOnManager as the callback instead of being called directly, so
    // TopOnManager decides when it runs.
    TopOnManager.adReward(context) {
        finish()
    }
}
