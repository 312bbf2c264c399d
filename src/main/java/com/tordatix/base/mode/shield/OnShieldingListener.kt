package com.tordatix.base.mode.shield

/**
 * One check ShieldManager asks before ads may show.
 */
interface OnShieldingListener {
    /**
     * True means this check allows ads, and false means it blocks them.
     */
    fun isCanAd(): Boolean
}
