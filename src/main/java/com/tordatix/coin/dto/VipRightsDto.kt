/*
 * Pairs an integer image value with a rights text; both stay mutable after construction.
 */
package com.tordatix.coin.dto

data class VipRightsDto(
    var img: Int,
    var rights: String,
)
