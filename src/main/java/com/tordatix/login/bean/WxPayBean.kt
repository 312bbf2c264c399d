package com.tordatix.login.bean

/**
 * 微信 - 创建订单的 bean
 */
data class WxPayBean(
    var appId: String? = null,
    var partnerId: String? = null,
    var prepayId: String? = null,
    var nonceStr: String? = null,
    var timeStamp: String? = null,
    var packageValue: String? = null,
    var sign: String? = null
)
