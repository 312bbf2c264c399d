/*
 * Wraps a Data with a code and msg, and every one of the three fields may be null.
 */
package com.tordatix.base.bean.token

data class UserTokenBean(
    val code: Int?,
    val data: Data?,
    val msg: String?
)
