/*
 * Holds an app-pay trade result's fields, all kept as nullable strings, even code and
 * total_amount, so nothing is parsed into numbers here.
 */
package com.tordatix.pay.alibaba.bean

data class AlipayTradeAppPayResponse(
    val app_id: String?,
    val auth_app_id: String?,
    val charset: String?,
    val code: String?,
    val msg: String?,
    val out_trade_no: String?,
    val seller_id: String?,
    val timestamp: String?,
    val total_amount: String?,
    val trade_no: String?
)
