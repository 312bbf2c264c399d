/*
 * Logged-in user's profile and membership fields; every field may be null.
 */
package com.tordatix.base.bean.user.login

data class UserLoginBean(
    val avatarUrl: String?,
    val expireStatus: Int?,
    val expireTime: Long?,
    val gender: Int?,
    val memberType: Int?,
    val nickname: String?,
    val userId: String?
)
