package com.tordatix.login.bean

/**
 * 微信 - token bean
 */
data class WXTokenBean(
    var access_token: String? = null,
    var errcode: String? = null,
    var errmsg: String? = null,
    var expires_in: Int,
    var refresh_token: String? = null,
    var openid: String? = null,
    var scope: String? = null,
    var unionid: String? = null
)
