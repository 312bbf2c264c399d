/*
 * Integer codes compared against SignData.status, as SignVip does with VIP.
 */
package com.rainy.check.`in`.view.vm

class SignStatus {
    companion object {
        const val NORMAL = 0
        const val SIGN = 1
        const val NEED_SIGN = 3
        const val VIP = 4
    }
}
