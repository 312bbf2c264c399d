/*
 * Holds a nullable numeric code, data string and message as one immutable value.
 */
package com.tordatix.pay.alibaba.bean

data class AliPayBean(
    val code: Int?,
    val data: String?,
    val message: String?
)
