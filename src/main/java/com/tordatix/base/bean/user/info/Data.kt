/*
 * Holds nullable user profile fields; expireTime alone uses Long rather than Int.
 */
package com.tordatix.base.bean.user.info

data class Data(
    val avatarUrl: String?,
    val expireStatus: Int?,
    val expireTime: Long?,
    val gender: Int?,
    val memberType: Int?,
    val nickname: String?,
    val userId: String?
)
