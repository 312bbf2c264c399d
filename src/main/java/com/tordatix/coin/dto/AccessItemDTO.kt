/*
 * Holds a name, an Int res value and a type that defaults to 1.
 */
package com.tordatix.coin.dto

data class AccessItemDTO(
    var name: String,
    var res: Int,
    var type: Int = 1
)
