/*
 * Holds a nullable token and expired value, nested in UserTokenBean as its data field.
 */
package com.tordatix.base.bean.token

data class Data(
    val expired: Int?,
    val token: String?
)
