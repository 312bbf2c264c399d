package com.tordatix.topon.splash

/**
 * How a splash ad ends for the page that asked for it: closed or not shown (finish), no ad
 * (failed), or no answer in time (time out).
 */
interface OnAdSplashListener {
    fun onAdFinish()

    fun onAdFailed()

    fun onAdTimeOut()
}
