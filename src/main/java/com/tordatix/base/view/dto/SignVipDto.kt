/*
 * Holds star and VIP text with an export time; isLock and isHas default to false.
 */
package com.tordatix.base.view.dto

data class SignVipDto(
    var star: String,
    var vipInfo: String,
    var exportTime: Long,
    var isLock: Boolean = false,
    var isHas: Boolean = false,
)
