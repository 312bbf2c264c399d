/*
 * String keys naming the ad placements (interstitial, banner, native) and the ad-free feature
 * switch, kept as compile-time constants.
 */
package com.tordatix.coin.constant

/**
 * 广告配置类
 */
class AdConfig {
    companion object{
        const val AD_INSERT_MAIN = "ad_insert_main" // 插页广告
        const val AD_INSERT_OTHER = "ad_insert_other" // 插页广告
        const val AD_BANNER = "ad_banner" // banner广告
        const val AD_NATIVE = "ad_native" // 原生广告
        const val AD_FREE = "ad_free" // 免广告功能开关
    }
}
