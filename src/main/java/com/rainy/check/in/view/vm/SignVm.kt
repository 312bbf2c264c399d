/*
 * Backs the sign-in screen's click handlers, which either forward to a host-supplied callback or
 * run an ad or reward flow. The host must assign every lateinit callback before any click method
 * runs, since the handlers call them directly. Ad flows open a LoadDialog on the activity from
 * actionAct and close it when the ad ends or the activity is destroyed. On success they record
 * progress or credit stars through TaskUtil, then call actionUpdateStar so the shown star count
 * refreshes.
 */
package com.rainy.check.`in`.view.vm

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.rainy.check.`in`.utils.SignUtil
import com.rainy.check.`in`.utils.TaskUtil
import com.rainy.check.`in`.view.dialog.GetStarDialog
import com.tordatix.base.BaseViewModel
import com.tordatix.base.config.AppConfig
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.GoodUtil
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.log.KLog
import com.tordatix.topon.TopOnManager
import com.tordatix.topon.bean.AdSplashBean
import com.tordatix.topon.interstitial.SimpleATInterstitialAutoEventListener
import com.tordatix.topon.splash.OnAdSplashListener
import com.tordatix.utils.runUIThread
import com.tordatix.utils.toast

class SignVm : BaseViewModel() {

    /**
     * Reading any of these lambdas before the host assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionDialog: () -> Unit //签到弹框
    lateinit var actionStar: () -> Unit //领取星星
    lateinit var actionUpdateStar: () -> Unit //更新星星
    /**
     * Invoked several times within one handler; the dialog, the lifecycle observer and the ad are
     * each bound to whatever activity that call returns.
     */
    lateinit var actionAct: () -> FragmentActivity //act，广告会用到
    lateinit var actionViewGroup: () -> ViewGroup //获取父布局，开屏广告会用到
    lateinit var actionGuiZheDialog: () -> Unit //规则弹框

    fun clickSignDialog() {
        actionDialog.invoke()
    }

    fun clickBuQian() {
        actionStar.invoke()
    }

    fun clickStar() {
        SignUtil.star(act = actionAct.invoke()){actionStar.invoke()}
    }

    fun clickInsert() {
        // The handler stops here with a toast when TaskUtil.isOver reports the "Insert" key done
        // for the limit 20, so no dialog or ad opens.
        if (TaskUtil.isOver("Insert",20)){
            "今日已领取".toast()
            return
        }
        val loadDialog = LoadDialog()
        // Hides the loading dialog if the activity is destroyed before the ad closes, so the
        // dialog is not left bound to a dead activity.
        actionAct.invoke().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                loadDialog.hideDialog()
            }
        })
        loadDialog.showDialog(actionAct.invoke())
        // Only the close callback is overridden, and it is where the "Insert" progress is recorded
        // and the stars refreshed.
        BasicUtil.adInterstitial(actionAct.invoke(), listener = object : SimpleATInterstitialAutoEventListener() { override fun onInterstitialAdClose(info: ATAdInfo?) {
            loadDialog.hideDialog()
            TaskUtil.setSize("Insert")
            actionUpdateStar.invoke()
        }})
    }

    fun clickSplash() {
        if (TaskUtil.isOver("Splash",20)){
            "今日已领取".toast()
            return
        }
        val loadDialog = LoadDialog()
        actionAct.invoke().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                loadDialog.hideDialog()
            }
        })
        loadDialog.showDialog(actionAct.invoke())
        val viewGroup = actionViewGroup.invoke()
        TopOnManager.apply {
            // compliant builds use a separate splash placement
            val compliance = AppConfig.topOn.isCompliance
            val topOn = AppConfig.topOn
            val splash = (if (compliance) topOn.complianceConfig else topOn.config).splash
            adSplash(
                actionAct.invoke() as BaseAct, AdSplashBean(splash, viewGroup = viewGroup), object : OnAdSplashListener {
                // A failed load is routed to the timeout path, so both end the same way.
                override fun onAdFailed() = onAdTimeOut()
                override fun onAdTimeOut() {
                    // No ad: this only closes the loading dialog; the count and stars change
                    // only when the ad finishes.
                    loadDialog.hideDialog()
                }
                override fun onAdFinish() {
                    // Clears the splash views from the host parent before the count is recorded.
                    viewGroup.removeAllViews()
                    loadDialog.hideDialog()
                    TaskUtil.setSize("Splash")
                    // The qualifier selects the view model's property from inside the anonymous
                    // listener nested in TopOnManager.apply.
                    this@SignVm.actionUpdateStar.invoke()
                }}
            )
        }
    }

    fun clickUrl() {
        actionGuiZheDialog.invoke()
    }

    fun clickGood() {
        // GoodUtil is registered as an observer on the activity lifecycle; its callback waits 500
        // ms, then offers 300 stars, which are credited only when the dialog's callback runs, with
        // no TaskUtil.setSize count recorded.
        actionAct.invoke().lifecycle.addObserver(GoodUtil(){
            runUIThread(500){
                val srarSize = 300
                GetStarDialog().apply {
                    show(actionAct.invoke(),srarSize){
                        TaskUtil.addStarFormTask(srarSize)
                        actionUpdateStar.invoke()
                    }
                }
            }
        })
    }

    fun clickReward() {
        TaskUtil.adReward(actionAct.invoke(),{ bean ->
            KLog.i("ecpm:${bean?.ecpm}")
            runUIThread(500){
                val type = "Reward"
                // A null bean or ecpm gives 0; for a floating ecpm, toInt drops the fraction, so
                // 12.7 becomes 12 before ecpmConvertStar turns it into the star count.
                val srarSize = bean?.ecpm?.toInt()?:0
                val badStarNeed = TaskUtil.ecpmConvertStar(srarSize,type)
                GetStarDialog().run {
                    show(actionAct.invoke(),badStarNeed){
                        TaskUtil.addStarFormTask(badStarNeed)
                        TaskUtil.setSize(type)
                        actionUpdateStar.invoke()
                    }
                }
            }
        },{
            "需要观看完整视频才能领取奖励哦".toast()
        })
    }

}
