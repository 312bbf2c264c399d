/*
 * Sends one tracking event to the server, but only for non-VIP users and only on the day the first
 * event was recorded on this device. The first call stores today's date under a shared-preference
 * key. Every later call compares today with that stored date and drops the event when they differ.
 * When the event passes, a new main-scope coroutine builds a POST with common headers, app and
 * device params and an optional encrypted randomId. It then awaits the request through
 * awaitGoodResponse, which only logs the outcome.
 */
package com.tordatix.base.utils

import android.os.Build
import app.codec.AesUtils
import com.tordatix.base.config.AppConfig
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.appVersionCode
import com.tordatix.utils.appVersionName
import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutString
import com.tordatix.utils.time.time2Format
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class EventCreateUtil {

    companion object {

        fun event(trackTypeId: String) {
            if (BasicUtil.isVIP()) {
                KLog.e("已经是 vip 了 就不用统计了。")
                return
            }
            // The date is formatted to the day, so events at any hour of the recorded day pass,
            // and from the next day on every event is dropped.
            val nowTime = time2Format(System.currentTimeMillis(), "yyyy-MM-dd")
            //如果首次埋点的 日期没有生成 就生成一下
            if (spGetString("com.tordatix.commonKEY_EVENT", "").isEmpty()) {
                KLog.i("设置首次埋点的时间 :$nowTime")
                spPutString("com.tordatix.commonKEY_EVENT", nowTime)
            }
            // This is re-read after the possible write, so on the very first call today is
            // compared with itself and the event goes through.
            val firstTime = spGetString("com.tordatix.commonKEY_EVENT", "")
            if (firstTime != nowTime) {
                KLog.e("首次埋点事件:${firstTime} 当前时间:${nowTime}")
                return
            }
            MainScope().launch {
                HttpUtils.post("feed-info/track/event/create").let {
                    addCommonHeard(it)
                }.addParam(
                    "pkg", Utils.getApp().packageName
                ).addParam(
                    "channel", AppConfig.channel
                ).addParam(
                    "clientType", "android"
                ).addParam(
                    "version", appVersionName
                ).addParam(
                    "versionCode", appVersionCode.toString()
                ).addParam(
                    "sysVersion",Build.VERSION.RELEASE
                ).addParam(
                    "devBrand",Build.BRAND
                ).addParam(
                    "devModel",Build.MODEL
                ).addParam(
                    "trackTypeId",trackTypeId
                ).let {
                    // If encryption throws, the failure is only logged and the request is still
                    // sent without randomId; returning it keeps the chain going either way.
                    runCatching {
                        val encryptedIds = AesUtils.encrypt(AppConfig.oaid)
                        KLog.i("原始OAID: ${AppConfig.oaid}")
                        KLog.i("加密后OAID: $encryptedIds")
                        it.addParam(
                            "randomId",encryptedIds
                        )
                    }.onFailure {
                        KLog.e("OAID加密失败: $it")
                    }
                    it
                }.awaitGoodResponse<BaseResponse<Any>>().apply {
                    onSuccess {
                        KLog.e("埋点 success:$it")
                    }
                    onFailure {
                        KLog.e("埋点失败 failed:$it")
                    }
                }
            }
        }

        /**
         * Overload that forwards the enum's id to the string version.
         */
        fun event(event: TrackingEvent){
            event(event.id)
        }
    }
}
