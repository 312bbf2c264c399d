/*
 * Holds process-wide statistics settings, starting with default ThresholdConfig and WeightConfig.
 * The settings are replaced by parsing a JSON StatisticsBean.
 */
package com.tordatix.statistics.util

import app.codec.GsonUtils
import com.tordatix.statistics.bean.statistics.StatisticsBean
import com.tordatix.statistics.constant.ThresholdConfig
import com.tordatix.statistics.constant.WeightConfig

object StatisticsConfigUtil {

    var isEnable: Boolean = false

    var thresholdConfig: ThresholdConfig = ThresholdConfig()

    var weightConfig: WeightConfig = WeightConfig()

    fun setConfig(config: String?) {
        // Null or empty input keeps all the current values.
        if (config.isNullOrEmpty()) return
        val bean: StatisticsBean =
            GsonUtils.fromJsonStringClassDefault(config, StatisticsBean::class.java)

        // isEnable is always overwritten, but a null threshold or weight config keeps the previous
        // one.
        isEnable = bean.isEnable

        bean.thresholdConfig?.let {
            thresholdConfig = it
        }

        bean.weightConfig?.let {
            weightConfig = it
        }
    }
}
