/*
 * Keeps per-type ad counters in shared preferences and turns them into a score that can fire
 * activation or registration callbacks. adStatistics is the only entry point. A value of 1 runs
 * the show-side steps in a fixed order and then scores, and a value of 2 counts a click. All
 * counters reset after more than 24 hours without a recorded show.
 */
package com.tordatix.statistics.util

import com.tordatix.log.KLog
import com.tordatix.topon.bean.AdUploadInfo
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spGetFloat
import com.tordatix.utils.sp.spGetLong
import com.tordatix.utils.sp.spPutFloat
import com.tordatix.utils.sp.spPutLong
import com.tordatix.utils.sp.spRemove
import com.tordatix.utils.time.time2Format

class StaticsUtil {

    companion object {

        /**
         * Holds the requestIds already counted as clicks, in memory only, so a repeated click
         * event for the same request is counted once per process.
         */
        private val map: HashMap<String, Boolean> = HashMap()

        private fun removeWithType(type: String) {
            spRemove(type + "-Splash")
            spRemove(type + "-Interstitial")
            spRemove(type + "-RewardedVideo")
        }

        /**
         * Activation takes priority. Registration fires only when activation did not, and it needs
         * a score of at least 1. This method only reads the two upload flags.
         */
        private fun scoreCal(active: () -> Unit, register: () -> Unit) {
            val thresholdConfig = StatisticsConfigUtil.thresholdConfig
            val weightConfig = StatisticsConfigUtil.weightConfig
            KLog.i("thresholdConfig:${thresholdConfig}")
            KLog.i("weightConfig:${weightConfig}")
            val percent = ScoreCalculator.calculateScore(thresholdConfig, weightConfig)
            KLog.i("当前得分=${percent},激活阈值=${thresholdConfig.activationRatioThreshold}")
            if (percent >= thresholdConfig.activationRatioThreshold
                && !spGetBoolean("STORE_ACTIVE_UPLOAD")
            ) {
                KLog.i("上报激活")
                active.invoke()
            } else if (percent >= 1 && !spGetBoolean("STORE_REGISTER_UPLOAD")) {
                KLog.i("上报注册")
                // 最低满足注册才进行注册消息的上报
                register.invoke()
            }
        }

        private fun staticsAdEcpm(bean: AdUploadInfo) {
            val type = bean.ritType
            // This reads the show count after staticsShowSizeType has already incremented it, so
            // the divisor is at least 1. Example: eCPMs 2.0 and 3.0 over 2 shows give an average
            // of 2.5.
            val showSize = spGetLong("SHOW_SIZE_TYPE-$type", 0)
            val key = "ECPM_SUM-$type"
            val ecpmSum =
                spGetFloat(key, 0f).plus(bean.ecpm.toFloat())
            spPutFloat(key, ecpmSum)
            val avgKey = "ECPM_AVERAGE-$type"
            val ecpmAverage = ecpmSum / showSize
            spPutFloat(avgKey, ecpmAverage)
            KLog.i("广告类型[$type] 展示次数=$showSize，总ECPM=$ecpmSum，当前平均ECPM=$ecpmAverage")
        }

        private fun staticsAdLtv(bean: AdUploadInfo) {
            // Turns eCPM, a value per thousand shows, into the value of a single show. For
            // example, 12 becomes 0.012.
            val ltv = bean.ecpm.toFloat().div(1000f)
            val sum = spGetFloat("LTV_AD", 0f).plus(ltv)
            spPutFloat("LTV_AD", sum)
            KLog.i("LTV总和= ${spGetFloat("LTV_AD")}")
        }

        private fun staticsClickSize(bean: AdUploadInfo) {
            if (map[bean.requestId] == true) {
                return
            }
            map[bean.requestId] = true

            val key = "AD_CLICK_SIZE-${bean.ritType}"
            val number = spGetLong(key, 0)
            spPutLong(key, number + 1)
            KLog.i("广告类型[${bean.ritType}]统计 点击次数=${spGetLong(key)}")
        }

        private fun staticsShowSize() {
            spPutLong(
                "ALL_SHOW_SIZE",
                spGetLong("ALL_SHOW_SIZE", 0) + 1
            )
            KLog.i("统计总展现次数=${spGetLong("ALL_SHOW_SIZE")}")
        }

        private fun staticsShowSizeType(bean: AdUploadInfo) {
            val key = "SHOW_SIZE_TYPE-${bean.ritType}"
            spPutLong(
                key,
                spGetLong(key, 0) + 1
            )
            KLog.i(
                "广告类型[${bean.ritType}] 展示次数=${
                    spGetLong(key)
                }"
            )
        }

        private fun staticsShowTime() {
            // Defaults to now, so on the first run the gap is zero and nothing is reset.
            val storeTime = spGetLong(
                "STORE_TIME",
                System.currentTimeMillis()
            )
            // The window is measured from the last show, not from a calendar day. Each show moves
            // STORE_TIME forward.
            if (System.currentTimeMillis() - storeTime > 24 * 60 * 60 * 1000) {
                KLog.i("上次打开时间超过 24小时")
                spRemove("ALL_SHOW_SIZE")
                spRemove("LTV_AD")
                removeWithType("SHOW_SIZE_TYPE")
                removeWithType("ECPM_SUM")
                removeWithType("ECPM_AVERAGE")
                removeWithType("AD_CLICK_SIZE")
            }
            spPutLong("STORE_TIME", System.currentTimeMillis())
            KLog.i("上次展示时间=${spGetLong("STORE_TIME").time2Format()}")
        }

        fun adStatistics(info: AdUploadInfo, active: () -> Unit, register: () -> Unit) {
            KLog.i("触发广告事件:${info.adTypeDetail} type:${info.ritType}")
            // Show steps run in order: reset check, totals, per-type count, LTV, eCPM, then score.
            // Only the three listed types are counted. Clicks are counted for any ritType.
            if (info.adTypeDetail == 1) {
                if (info.ritType == "Splash" || info.ritType == "Interstitial" || info.ritType == "RewardedVideo") {
                    staticsShowTime()
                    staticsShowSize()
                    staticsShowSizeType(info)
                    staticsAdLtv(info)
                    staticsAdEcpm(info)
                    scoreCal(active, register)
                }
            } else if (info.adTypeDetail == 2) {
                staticsClickSize(info)
            }
        }
    }
}
