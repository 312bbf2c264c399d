/*
 * Holds one membership entry's ten nullable fields; the generated equality compares all ten of
 * them.
 */
package com.tordatix.base.bean.member

data class Data(
    val angleInfo: String?,
    val defaultSelected: Int?,
    val appMemberId: Int?,
    val sort: Int?,
    val memberType: Int?,
    val memberName: String?,
    val oriPrice: Int?,
    val realPrice: Int?,
    val title: String?,
    val validDay: Int?
)
