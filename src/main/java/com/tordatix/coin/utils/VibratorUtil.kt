/*
 * Plays a 10 ms haptic tick after cancelling any running vibration; the Vibrator is fetched from
 * Utils.app once, on first use.
 */
package com.tordatix.coin.utils

import android.content.Context
import android.os.Vibrator
import com.tordatix.utils.Utils

object VibratorUtil {
    private val mVibrator = Utils.app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    fun vibrate() {
        if (mVibrator.hasVibrator()) {
            //如果振动正在进行则停止
            mVibrator.cancel()
            //开启震动 10毫秒
            mVibrator.vibrate(10)
        }
    }
}
