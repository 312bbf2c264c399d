/*
 * Holds an enable flag, off by default, with threshold and weight configs that stay null unless
 * set.
 */
package com.tordatix.statistics.bean.statistics

import com.tordatix.statistics.constant.ThresholdConfig
import com.tordatix.statistics.constant.WeightConfig

data class StatisticsBean(
    var isEnable: Boolean = false,

    // 配置相关
    var thresholdConfig: ThresholdConfig? = null,
    var weightConfig: WeightConfig? = null
)
