/*
 * Gives one app-wide vibration helper that can be switched off with isEnable and drops requests
 * arriving within about 100 ms of the last accepted one.
 */
package com.tordatix.utils

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibratorUtil {
    var isEnable = true
    private var isVibrating = false
    private val mVibrator: Vibrator = Utils.app.getSystemService(android.content.Context.VIBRATOR_SERVICE) as Vibrator
    private fun todo(duration: Long) {
        if (!mVibrator.hasVibrator()) {
            return
        }
        // The flag is set here and cleared by a 100 ms delayed main-thread post, so calls at 0 ms
        // and 50 ms give one pulse, while a call at 150 ms vibrates again.
        if (isVibrating) {
            return
        }
        isVibrating = true
        mVibrator.cancel()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            mVibrator.vibrate(duration)
        }
        runUIThread(100L) { isVibrating = false }
    }

    fun vibrate(duration: Long = 10) {
        if (isEnable){
            todo(duration)
        }
    }
}
