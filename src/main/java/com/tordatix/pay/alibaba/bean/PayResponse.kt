/*
 * Pairs a nested trade response with its sign and sign_type strings, each possibly null.
 */
package com.tordatix.pay.alibaba.bean

data class PayResponse(
    val alipay_trade_app_pay_response: AlipayTradeAppPayResponse?,
    val sign: String?,
    val sign_type: String?
)
