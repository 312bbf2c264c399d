/*
 * String key constants for ad and common switches, compile-time so every caller shares one
 * spelling.
 */
package com.tordatix.base.config

class CommonAdConfig {

    companion object {

        /**
         * Every value here is its constant's name in lowercase.
         */
        const val COMMON_IS_TAOBAO = "common_is_taobao"
        const val COMMON_IS_TAOBAO_QUERY = "common_is_taobao_query"
        const val AD_CLOSE = "ad_close"
        const val COMMON_IS_TIME_ENABLE = "common_is_time_enable"
        const val COMMON_IS_TIME_RANGE = "common_is_time_range"
        const val COMMON_INSERT_TIME_RANGE = "common_insert_time_range"
        const val COMMON_AD_HG = "common_ad_hg"
        const val TIME_OUT = "time_out"
        const val COMMON_SPLASH_AD = "common_splash_ad"

    }
}
