/*
 * Turns an ad's eCPM into points and keeps counters in shared preferences: views per ad type per
 * day, lifetime views, a running eCPM sum and the shared point total. ecpmConvertStar() updates
 * the eCPM sum, reads the lifetime count and lets convertEcpmToStart() pick the amount; it does
 * not add points itself, addStarFormTask() does. removeTaskToVipGet() spends points for a VIP
 * period, and adReward() wraps an ad request behind a loading dialog.
 */
package com.rainy.check.`in`.utils

import android.provider.Settings
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.tordatix.base.ktx.adReward
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.base.view.dto.SignVipDto
import com.tordatix.log.KLog
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spGetLong
import com.tordatix.utils.sp.spPutBoolean
import com.tordatix.utils.sp.spPutInt
import com.tordatix.utils.sp.spPutLong
import com.tordatix.utils.time.time2Current
import com.tordatix.utils.toast
import java.util.Random

class TaskUtil {
    companion object {
        const val Insert = "Insert"
        const val InsertSize = 20;
        const val SplashSize = 20;
        const val Splash = "Splash"
        const val Reward = "Reward"

        /**
         * Uses the same point total key as SignUtil, so sign-in and task points pool into one
         * balance.
         */
        fun addStarFormTask(star: Int) {
            spPutLong(
                "com.tordatix.common.starKEY_SIGN_STAR",
                spGetLong("com.tordatix.common.starKEY_SIGN_STAR", 0L) + star
            )
        }

        fun convertEcpmToStart(ecpm: Int, ltv: Long, adCount: Long, showStar: Long, type: String): Int {
            KLog.i("ltv:${ltv / 1000.0},看广次数:$adCount 显示的积分:$showStar , 本次广告 ecpm:$ecpm type:$type")
            // Only while fewer than three ads are counted does a floor apply: 100 for Insert and
            // Splash, 150 for Reward, plus 0 to 19 at random; a Reward ad with ecpm 80 yields 150
            // to 169. ltv and showStar are only logged.
            var base = if (adCount < 3) {
                val add = Random().nextInt(20)
                when (type) {
                    Insert -> {
                        Math.max(ecpm, 100) + add
                    }

                    Splash -> {
                        Math.max(ecpm, 100) + add
                    }

                    Reward -> {
                        Math.max(ecpm, 150) + add
                    }

                    else -> {
                        ecpm
                    }
                }
            } else run {
                ecpm
            }
            // This applies after the floor and at any ad count: ecpm 500 gives 50 + 200 = 250,
            // while exactly 300 is left unchanged.
            if (ecpm > 300) {
                base = (ecpm * 0.1f).toInt() + 200
            }
            return base
        }

        fun isOver(key: String, size: Int): Boolean {
            // The date suffix gives each ad type a fresh counter every day, so isOver() compares
            // only today's views with the cap.
            val k = "com.tordatix.common.starKEY_AD_SIZE_WITH_TYPE-" + key + time2Current("yyyy-MM-dd")
            return spGetInt(k, 0) >= size
        }

        fun getSize(key: String): Int {
            val k = "com.tordatix.common.starKEY_AD_SIZE_WITH_TYPE-" + key + time2Current("yyyy-MM-dd")
            return spGetInt(k, 0)
        }

        fun setSize(key: String) {
            val k = "com.tordatix.common.starKEY_AD_SIZE_WITH_TYPE-" + key + time2Current("yyyy-MM-dd")
            spPutInt(k, spGetInt(k, 0) + 1)
            // The lifetime count has no date suffix and never resets; it is the adCount that
            // ecpmConvertStar() passes on.
            spPutLong(
                "com.tordatix.common.starKEY_AD_SIZE",
                spGetLong("com.tordatix.common.starKEY_AD_SIZE", 0L) + 1
            )
        }

        fun getEcpmStar(): Long {
            return spGetLong("com.tordatix.common.starKEY_SIGN_ECPM_STAR")
        }

        fun ecpmConvertStar(ecpm: Int, type: String): Int {
            // The sum is updated before getEcpmStar() reads it, so the ltv passed on already
            // includes this ad's ecpm.
            spPutLong(
                "com.tordatix.common.starKEY_SIGN_ECPM_STAR",
                spGetLong("com.tordatix.common.starKEY_SIGN_ECPM_STAR", 0L) + ecpm
            )
            val adCount = spGetLong("com.tordatix.common.starKEY_AD_SIZE", 0L)
            val showStar = spGetLong("com.tordatix.common.starKEY_SIGN_STAR", 0L)
            return convertEcpmToStart(ecpm, getEcpmStar(), adCount, showStar, type)
        }

        fun getAllStar(): Long {
            return spGetLong("com.tordatix.common.starKEY_SIGN_STAR", 0L)
        }

        fun removeTaskToVipGet(signVipDto: SignVipDto) {
            spPutLong("com.tordatix.common.starKEY_SIGN_STAR", getAllStar() - (signVipDto.star.toInt()))
            // Expiry is now plus exportTime days in milliseconds; exportTime 7 adds 604,800,000
            // ms.
            spPutLong(
                "com.tordatix.common.starKEY_VIP_EXPORT",
                System.currentTimeMillis() + (signVipDto.exportTime * 24 * 60 * 60 * 1000L)
            )
            // The flag is keyed by vipInfo, so each VIP option is marked as redeemed on its own.
            spPutBoolean("com.tordatix.common.starKEY_SIGN_IS_DUI_HUAN" + signVipDto.vipInfo, true)
        }

        fun isAutoTimeEnabled(context: Context): Boolean {
            return try {
                // A value of 1 means the device takes its time automatically; a missing setting
                // counts as off.
                val autoTime = Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME)
                autoTime == 1
            } catch (e: Settings.SettingNotFoundException) {
                false
            }
        }

        fun adReward(
            context: FragmentActivity,
            finish: (ATAdInfo?) -> Unit,
            noFinish: () -> Unit
        ) {
            val loadDialog = LoadDialog()
            // Dismiss the loading dialog together with the host activity
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    loadDialog.hideDialog()
                }
            })
            loadDialog.showDialog(context)
            // Here only the failure lambda hides the dialog and shows a toast; noFinish and finish
            // go to BasicUtil.adReward unchanged.
            BasicUtil.adReward(context, function = noFinish, function1 = {
                loadDialog.hideDialog()
                "广告加载失败,请重新尝试".toast()
            }, finish = finish)
        }
    }
}
