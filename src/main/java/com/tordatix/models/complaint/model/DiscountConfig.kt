/*
 * A serializable discount setting that each order record carries, with a type, an integer value
 * and an on or off flag.
 */
package com.tordatix.models.complaint.model

import java.io.Serializable

data class DiscountConfig(
    // 配置类型
    val type: String,
    // 值
    val value: Int,
    // 是否启用
    val enable: Boolean,
    val needRetry: Int,
    // 描述
    val description: String
) : Serializable
