/*
 * Callback contract for ad playback events keyed by an AdType int; every method has a default body
 * that only logs the type's name with the event, so implementers override just what they need.
 */
package com.tordatix.topon.impl

import com.tordatix.log.KLog
import com.tordatix.topon.enums.AdType

interface AdAutoListener {

    fun onAdStart(@AdType adType: Int) {
        KLog.i(AdType.getName(adType) + " onAdStart")
    }

    fun onAdEnd(@AdType adType: Int) {
        KLog.i(AdType.getName(adType) + " onAdEnd")
    }

    fun onAdFailed(@AdType adType: Int, throwable: Throwable) {
        KLog.i(AdType.getName(adType) + "失败 ,info:" + throwable.message)
    }

    fun onAdFinish(@AdType adType: Int) {
        KLog.i(AdType.getName(adType) + " onAdFinish")
    }

    fun onAdClose(@AdType adType: Int) {
        KLog.i(AdType.getName(adType) + " onAdClose")
    }
}
