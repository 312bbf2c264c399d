/*
 * Pairs a nullable order id with a nullable Pay, so either may be absent.
 */
package com.tordatix.base.bean.price

data class PayBean(
    val orderId: Int?,
    val pay: Pay?
)
