/*
 * Default limits for watch count, click rate, LTV, eCPM per ad type and activation ratio; rates
 * are fractions, so 0.4 means 40%.
 */
package com.tordatix.statistics.constant

data class ThresholdConfig(
    val watchCountThreshold: Int = 7,       // 观看次数阈值
    val clickRateThreshold: Double = 0.4,   // 点击率阈值（40%）
    val ltvThreshold: Double = 1.0,         // LTV阈值
    val ecpmSplashThreshold: Double = 100.0, // 闪屏广告eCPM阈值
    val ecpmInsertThreshold: Double = 100.0, // 插屏广告eCPM阈值
    val activationRatioThreshold: Double = 0.8 // 激活占比阈值（80%）
)
