/*
 * Weights for four factors, defaulting to 0.3 + 0.2 + 0.25 + 0.25 = 1.0.
 */
package com.tordatix.statistics.constant

data class WeightConfig(
    val ecpm: Double = 0.3,       // eCPM权重30%
    val ltv: Double = 0.2,        // LTV权重20%
    val clickRate: Double = 0.25,  // 点击率权重25%
    val watchCount: Double = 0.25  // 观看次数权重25%
)
