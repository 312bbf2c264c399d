package com.tordatix.base.mode.shield

import com.tordatix.log.KLog
import com.tordatix.utils.isEmulator

/**
 * No ads on an emulator.
 */
class EmulatorShield : OnShieldingListener {
    /**
     * The check runs again on every call, because nothing is cached here.
     */
    override fun isCanAd(): Boolean {
        val emulator = isEmulator()
        KLog.i("是否是模拟器:$emulator")
        return !emulator
    }
}
