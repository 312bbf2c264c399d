/*
 * String constants whose values equal their names: total ad clicks and shows, shows per ad type,
 * eCPM average and sum, accumulated ad value, and store upload time and history.
 */
package com.tordatix.statistics.constant

class StatisticsConstant {
    companion object {
        //统计参数
        const val AD_CLICK_SIZE = "AD_CLICK_SIZE" //总广告点击次数
        const val ALL_SHOW_SIZE = "ALL_SHOW_SIZE" //总广告展示次数
        const val SHOW_SIZE_TYPE = "SHOW_SIZE_TYPE" //广告类型展示次数

        const val ECPM_AVERAGE = "ECPM_AVERAGE" //ECPM平均值
        const val ECPM_SUM = "ECPM_SUM" //ECPM总值


        const val LTV_AD = "LTV_AD" // 广告价值的累计

        // 记录商店上传时间
        const val STORE_TIME = "STORE_TIME"

        // 记录商店上传历史
        const val STORE_ACTIVE_UPLOAD = "STORE_ACTIVE_UPLOAD"
        const val STORE_REGISTER_UPLOAD = "STORE_REGISTER_UPLOAD"

    }
}
