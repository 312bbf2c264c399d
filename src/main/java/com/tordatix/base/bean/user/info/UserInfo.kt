/*
 * Immutable record in which every field is nullable; create, modify and expire times are kept as
 * unparsed strings, while id, appId and channelId are Ints.
 */
package com.tordatix.base.bean.user.info

data class UserInfo(
        val appId: Int?,
        val avatarUrl: String?,
        val channelId: Int?,
        val clientType: String?,
        val createTime: String?,
        val deviceId: String?,
        val expireTime: String?,
        val id: Int?,
        val loginType: String?,
        val memberType: String?,
        val modifyTime: String?,
        val nickname: String?,
        val openId: String?
)
