/*
 * Holds a description string and an integer type code, both mutable.
 */
package com.tordatix.base.view.dto

data class FeedDto(
    var desc: String,
    var type: Int
)
