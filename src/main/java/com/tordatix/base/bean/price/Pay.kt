/*
 * Carries seven payment fields as nullable strings; PayBean pairs one with an order id.
 */
package com.tordatix.base.bean.price

data class Pay(
    val appId: String?,
    val nonceStr: String?,
    val packageValue: String?,
    val partnerId: String?,
    val prepayId: String?,
    val sign: String?,
    val timeStamp: String?
)
