/*
 * Logs every screen broadcast it receives; on screen-off it also posts a ScreenOffEvent through
 * BasicUtil, while screen-on and unlock (user present) are only logged.
 */
package com.tordatix.coin.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.event.ScreenOffEvent
import com.tordatix.log.KLog

/**
 * 屏幕的广播
 */
class ScreenReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent logs "action:null" and then matches none of the branches below.
        KLog.i("action:${intent?.action}")
        if (intent?.action == Intent.ACTION_SCREEN_OFF) {
            // 黑屏锁屏
            KLog.i("屏幕 锁屏")
            BasicUtil.postEvent(ScreenOffEvent())
        } else if (intent?.action == Intent.ACTION_SCREEN_ON) {
            // 亮屏
            KLog.i("屏幕 开屏")
        } else if (intent?.action == Intent.ACTION_USER_PRESENT) {
            // 解锁 ACTION_USER_PRESENT
            KLog.i("屏幕 解锁")
        }
    }
}
