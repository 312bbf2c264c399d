/*
 * Holds a name, a time kept as text and an integer type, all mutable.
 */
package com.tordatix.coin.dto

data class ActionDto(
    var name: String,
    var time: String,
    var type: Int
)
