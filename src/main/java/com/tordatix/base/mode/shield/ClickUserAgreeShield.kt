package com.tordatix.base.mode.shield

import com.tordatix.log.KLog
import com.tordatix.utils.sp.spGetBoolean

/**
 * No ads for a user who opened the user agreement or the privacy policy from the privacy dialog
 * (PrivacyDialog stores that under this key).
 */
class ClickUserAgreeShield : OnShieldingListener {
    /**
     * This defaults to false, so ads stay allowed until the key is stored as true. The key must
     * match the one PrivacyDialog writes.
     */
    override fun isCanAd(): Boolean {
        val clicked = spGetBoolean("com.tordatix.commonKEY_CLICK_USER_AGREE", false)
        KLog.i("是否点击过用户协议:$clicked")
        return !clicked
    }
}
