/*
 * Holds a single string key constant shared by buy-related code.
 */
package com.tordatix.base.view.vip

class BuySpConstant {
    companion object {
        const val BUY_CANCEL_SIZE = "com.rainy.base.base.china-buy-cancel-size"
    }
}
