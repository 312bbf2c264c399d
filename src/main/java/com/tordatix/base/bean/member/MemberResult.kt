/*
 * Describes one membership option with original and real prices, valid days, sort order and
 * status, plus an optional nested DiscountConfig; every field is nullable.
 */
package com.tordatix.base.bean.member

data class MemberResult(
    val angleInfo: String?,
    val appId: Int?,
    val channelId: Int?,
    val createTime: String?,
    val id: Int?,
    val memberName: String?,
    val memberTypeId: Int?,
    val modifyTime: String?,
    val oriPrice: Int?,
    val realPrice: Int?,
    val sort: Int?,
    val status: Int?,
    val title: String?,
    val validDay: Int?,
    val discountConfig: DiscountConfig?
)
