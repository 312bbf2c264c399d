/*
 * Extension helpers on BasicUtil that gate ad requests before handing them to TopOnManager, plus a
 * helper that opens the in-app web page. Each ad helper checks isPure first, then the optional
 * config key through isEnableConfigWithKey. A blocked banner or native slot is hidden, a blocked
 * interstitial does nothing, and a blocked reward still calls finish with null so the caller can
 * carry on. Interstitial and reward ads need a BasePageStateAct and only log an error for any
 * other activity.
 */
package com.tordatix.base.ktx

import com.tordatix.databinding.view.gone
import android.content.Intent
import android.graphics.Color
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.tordatix.base.config.AppConfig
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.base.view.act.WebAct
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.basic.act.BasePageStateAct
import com.tordatix.databinding.view.gone
import com.tordatix.log.KLog
import com.tordatix.topon.TopOnManager
import com.tordatix.topon.interstitial.SimpleATInterstitialAutoEventListener
import com.tordatix.utils.Utils
import com.tordatix.utils.dp2px
import com.tordatix.utils.isDarkTheme
import com.tordatix.utils.toast
import com.tordatix.utils.top.getAppWidth

/*
 * 广告：banner adBanner，信息流 adNative，插屏 adInterstitial，激励 adReward
 * 网页 startWebAct
 */

fun BasicUtil.adBanner(
    context: ComponentActivity,
    frameLayout: FrameLayout,
    width: Int = 320,
    height: Int = 50,
    configKey: String? = null
) {
    if (isPure) {
        frameLayout.gone(true)
        return
    }
    // A null configKey skips this check, so the ad is requested whenever isPure is false.
    if (configKey != null && !isEnableConfigWithKey(configKey)) {
        frameLayout.gone(true)
        return
    }
    TopOnManager.adBanner(context, frameLayout, width, height)
}

/**
 * The default placementId is evaluated at each call, taking the compliance config's insert id
 * while TopOn compliance mode is on.
 */
fun BasicUtil.adInterstitial(
    context: FragmentActivity,
    configKey: String? = null,
    placementId: String = if (AppConfig.topOn.isCompliance) AppConfig.topOn.complianceConfig.insert else AppConfig.topOn.config.insert,
    listener: SimpleATInterstitialAutoEventListener? = null
) {
    if (isPure) {
        return
    }
    if (configKey != null && !isEnableConfigWithKey(configKey)) {
        return
    }
    // Any other FragmentActivity gets no ad; the request ends with the log line.
    if (context is BasePageStateAct) {
        TopOnManager.adInterstitial(context, placementId, listener)
    } else {
        KLog.e("context is not BasePageStateAct")
    }
}

fun BasicUtil.adNative(
    context: ComponentActivity,
    viewGroup: FrameLayout,
    width: Int = getAppWidth(),
    height: Int = dp2px(320),
    configKey: String? = null,
) {
    if (isPure) {
        viewGroup.gone(true)
        return
    }
    if (configKey != null && !isEnableConfigWithKey(configKey)) {
        viewGroup.gone(true)
        return
    }
    TopOnManager.adNative(context, height, viewGroup)
}

/**
 * The color defaults to white on a dark theme and black otherwise, and is passed to the loading
 * dialog.
 */
fun BasicUtil.adReward(
    context: FragmentActivity,
    @ColorInt color: Int = if (isDarkTheme()) Color.parseColor("#ffffff") else Color.parseColor("#000000"),
    configKey: String? = null,
    function: (() -> Unit)? = null,
    function1: (() -> Unit)? = null,
    finish: ((ATAdInfo?) -> Unit),
) {
    if (isPure) {
        // finish receives null whenever no ad ran, so callers must accept a missing ATAdInfo.
        finish.invoke(null)
        return
    }
    if (configKey != null && !isEnableConfigWithKey(configKey)) {
        finish.invoke(null)
        return
    }
    if (context is BasePageStateAct) {
        val loadDialog = LoadDialog()
        // This observer is not removed here, so it hides the dialog on this resume and on every
        // later resume of the activity.
        context.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                loadDialog.hideDialog()
            }
        })
        loadDialog.showDialog(context, color)
        // The callbacks are, in order, reward earned, playback cancelled and load failure. Only
        // the failure path hides the dialog directly; the other two rely on the resume observer
        // above.
        TopOnManager.adReward(context, {
            EventCreateUtil.event(TrackingEvent.AD_REWARD_EARNED)
            finish.invoke(it)
            //播放完全结束
        }, {
            // function?.invoke() yields Unit, which is non-null, so the toast fallback shows only
            // when function itself is null.
            EventCreateUtil.event(TrackingEvent.AD_REWARD_CANCEL)
            //播放完全中断
            function?.invoke() ?: toast("需要观看完整视频才行哦～")
        }, {
            //播放失败
            loadDialog.hideDialog()
            toast("广告加载失败,请重新尝试")
            function1?.invoke()
        })
    } else {
        KLog.e("context is not BasePageStateAct")
    }
}

fun BasicUtil.startWebAct(
    url: String?,
    title: String? = "",
    @ColorInt titleColor: Int = Color.BLACK,
    backRes: Int? = null,
    hasTitle: Boolean = true,
) {
    Utils.getApp().startActivity(Intent(Utils.getApp(), WebAct::class.java).apply {
        // The start uses the application context, which has no task of its own, so Android
        // requires FLAG_ACTIVITY_NEW_TASK.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra("title", title)
        putExtra("url", url)
        putExtra("titleColor", titleColor)
        // backRes is an Int?, so Kotlin picks the Serializable overload and the value travels
        // boxed, not as an int extra.
        putExtra("backRes", backRes)
        putExtra("hasTitle", hasTitle)
    })
}
