/*
 * Exposes two compile-time string constants through a companion object, so callers need no
 * instance.
 */
package com.tordatix.topon.constant

class CommonConstant {

    companion object {
        const val TOP_ON_DEBUG_KEY = "YOUR_TOPON_DEBUG_KEY"

        const val TOP_ON_KET = "YOUR_TOPON_APP_KEY"
    }

}
