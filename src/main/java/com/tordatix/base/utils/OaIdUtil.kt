/*
 * Hands an OAID string to a callback. On an emulator it returns the configured test device id.
 * Otherwise it reuses a value cached in shared preferences, or asks UMPlugin and caches any
 * non-empty answer. The lookup races a five-second timeout, and an empty string means no OAID was
 * obtained.
 */
package com.tordatix.base.utils

import android.os.Handler
import android.os.Looper
import com.tordatix.base.config.AppConfig
import com.tordatix.log.KLog
import com.tordatix.umeng.plugin.UMPlugin
import com.tordatix.utils.isEmulator
import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutString

class OaIdUtil {
    companion object {
        fun getOAID(action: ((oaid: String) -> Unit)) {
            if (isEmulator()) {
                KLog.i("模拟器设备")
                action(AppConfig.dev.testDeviceId)
            } else {
                KLog.i("非模拟器设备")
                // An empty cached value triggers a fresh lookup.
                val oaid = spGetString("com.tordatix.commonKEY_OAID", "")
                if (oaid.isEmpty()) {
                    // Shared by the timeout and the UMPlugin callback, so only the first of the
                    // two to run calls action.
                    var isCallback = false  // 标记是否已经回调过
                    val handler = Handler(Looper.getMainLooper())
                    
                    // 5秒超时
                    val timeoutRunnable = Runnable {
                        if (!isCallback) {
                            isCallback = true
                            KLog.i("获取OAID超时，返回空字符串")
                            action("")
                        }
                    }
                    // After 5000 ms on the main looper, action gets "" if UMPlugin has not
                    // answered yet.
                    handler.postDelayed(timeoutRunnable, 5000)
                    
                    UMPlugin.getOaId { 
                        if (!isCallback) {
                            isCallback = true
                            // 取消超时任务
                            handler.removeCallbacks(timeoutRunnable)
                            
                            // An empty answer is not cached, so the next call asks again.
                            if (it.isNotEmpty()) {
                                spPutString("com.tordatix.commonKEY_OAID", it)
                                action(it)
                            } else {
                                action("") // 返回空字符串
                            }
                        }
                    }
                } else {
                    action(oaid)
                }
            }
        }
    }
}
