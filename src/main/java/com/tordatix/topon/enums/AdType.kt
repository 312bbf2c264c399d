package com.tordatix.topon.enums

import androidx.annotation.IntDef

/**
 * The ad format an AdAutoListener event comes from; getName gives the text its logs print.
 */
@IntDef(AdType.SPLASH, AdType.INSERT, AdType.REWARD, AdType.BANNER, AdType.NATIVE)
@Retention(AnnotationRetention.SOURCE)
annotation class AdType {
    companion object {
        const val SPLASH = 0
        const val INSERT = 1
        const val REWARD = 2
        const val BANNER = 3
        const val NATIVE = 4

        fun getName(@AdType adType: Int): String = when (adType) {
            SPLASH -> "开屏广告"
            INSERT -> "插屏广告"
            REWARD -> "激励广告"
            BANNER -> "Banner广告"
            NATIVE -> "信息流广告"
            else -> "广告"
        }
    }
}
