/*
 * Mirrors user info Data's seven nullable fields, yet instances of the two types never compare
 * equal.
 */
package com.tordatix.base.bean.user.login

data class User(
    val avatarUrl: String?,
    val expireStatus: Int?,
    val expireTime: Long?,
    val gender: Int?,
    val memberType: Int?,
    val nickname: String?,
    val userId: String?
)
