/*
 * Computes a bounded activity score from ad counters kept in shared preferences: total show count,
 * summed LTV, average eCPM of splash and interstitial ads, and click rates of those two types.
 * Each term is value divided by its threshold times its weight, capped at that weight, so one
 * metric cannot make up for another. The ecpm and clickRate weights are each split in half between
 * splash and interstitial. The score is only correct after StaticsUtil has written the counters
 * under these same keys.
 */
package com.tordatix.statistics.util

import com.tordatix.log.KLog
import com.tordatix.statistics.constant.ThresholdConfig
import com.tordatix.statistics.constant.WeightConfig
import com.tordatix.utils.sp.spGetFloat
import com.tordatix.utils.sp.spGetLong

class ScoreCalculator {

    companion object {
        private const val SPLASH = "Splash"
        private const val Interstitial = "Interstitial"

        /**
         * Returns the sum of six capped terms, so the maximum is watchCount + ltv + ecpm +
         * clickRate weights. A counter that is missing or not positive adds 0 rather than being
         * divided.
         */
        fun calculateScore(
            thresholdConfig: ThresholdConfig,
            weightConfig: WeightConfig
        ): Double {
            var score = 0.0
            // 广告观看次数得分
            val watchCount = spGetLong("ALL_SHOW_SIZE", 0)
            // Example: 30 shows, threshold 60, weight 20 gives 30 / 60 * 20 = 10. With 150 shows
            // the raw 50 is capped to 20.
            val watchCountScore = if (watchCount > 0) {
                var isScore =
                    watchCount.toFloat() / thresholdConfig.watchCountThreshold * weightConfig.watchCount
                if (isScore > weightConfig.watchCount) {
                    isScore = weightConfig.watchCount
                }
                KLog.i("观看次数:${watchCount} 阈值:${thresholdConfig.watchCountThreshold} 权重:${weightConfig.watchCount} 得分:${isScore}")
                isScore
            } else {
                0.0
            }

            // 计算 ltv 得分
            val ltv = spGetFloat("LTV_AD", 0f)
            // LTV_AD holds the running sum of ecpm / 1000, so it is compared in the same unit as
            // ltvThreshold.
            val ltvScore = if (ltv > 0) {
                var isScore = ltv / thresholdConfig.ltvThreshold * weightConfig.ltv
                if (isScore > weightConfig.ltv) {
                    isScore = weightConfig.ltv
                }
                KLog.i("ltv:${ltv} 阈值:${thresholdConfig.ltvThreshold} 权重:${weightConfig.ltv} 得分:${isScore}")
                isScore
            } else {
                0.0
            }

            // 开屏 ecpm得分
            val ecpmSplash = spGetFloat("ECPM_AVERAGE-$SPLASH", 0f)
            // Splash and interstitial use their own eCPM thresholds but share the halved ecpm
            // weight as their cap.
            val ecpmSplashScore = if (ecpmSplash > 0) {
                var isScore =
                    ecpmSplash / thresholdConfig.ecpmSplashThreshold * (weightConfig.ecpm / 2)
                if (isScore > weightConfig.ecpm / 2) {
                    isScore = weightConfig.ecpm / 2
                }
                KLog.i("开屏 ECPM:${ecpmSplash} 阈值:${thresholdConfig.ecpmSplashThreshold} 权重:${weightConfig.ecpm / 2} 得分:${isScore}")
                isScore
            } else {
                0.0
            }

            // 插屏 ecpm 得分
            val ecpmInsert =
                spGetFloat("ECPM_AVERAGE-$Interstitial", 0f)
            val ecpmInsertScore = if (ecpmInsert > 0) {
                var isScore =
                    ecpmInsert / thresholdConfig.ecpmInsertThreshold * (weightConfig.ecpm / 2)
                if (isScore > weightConfig.ecpm / 2) {
                    isScore = weightConfig.ecpm / 2
                }
                KLog.i("插屏 ECPM:${ecpmInsert} 阈值:${thresholdConfig.ecpmInsertThreshold} 权重:${weightConfig.ecpm / 2} 得分:${isScore}")
                isScore
            } else {
                0.0
            }

            // 开屏点击率得分
            val click = spGetLong("AD_CLICK_SIZE-$SPLASH", 0)
            val show = spGetLong("SHOW_SIZE_TYPE-$SPLASH", 0)
            // Both click-rate terms share this half weight and clickRateThreshold. Example: 3
            // clicks in 50 shows gives 0.06; threshold 0.05 and percent 5 give 6, capped to 5.
            val percent = weightConfig.clickRate / 2
            // Both counts must be positive, which also keeps show off the divisor when it is zero.
            val clickRateScore = if (click > 0 && show > 0) {
                val rate = click / show.toFloat()
                var isScore =
                    rate / thresholdConfig.clickRateThreshold * percent
                if (isScore > percent) {
                    isScore = percent
                }
                KLog.i("开屏点击率:${rate} 阈值:${thresholdConfig.clickRateThreshold} 权重:${percent} 得分:${isScore}")
                isScore
            } else {
                0.0
            }

            // 插屏点击率得分
            val inter = spGetLong("AD_CLICK_SIZE-$Interstitial", 0)
            val show2 = spGetLong("SHOW_SIZE_TYPE-$Interstitial", 0)
            val interScore = if (inter > 0 && show2 > 0) {
                val rate = inter / show2.toFloat()
                var isScore =
                    rate / thresholdConfig.clickRateThreshold * percent
                if (isScore > percent) {
                    isScore = percent
                }
                KLog.i("插屏点击率:${rate} 阈值:${thresholdConfig.clickRateThreshold} 权重:${percent} 得分:${isScore}")
                isScore
            } else {
                0.0
            }

            // RewardedVideo adds only through the total show count and LTV, because it has no eCPM
            // or click-rate term.
            score += watchCountScore + ltvScore + ecpmSplashScore + ecpmInsertScore + clickRateScore + interScore
            KLog.i("累计得分:${score}")
            return score
        }
    }
}
