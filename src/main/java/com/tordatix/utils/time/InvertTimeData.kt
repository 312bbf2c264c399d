/*
 * Holds the four display strings InvertTime builds from a time gap.
 */
package com.tordatix.utils.time

data class InvertTimeData(
    var hour: String,
    var minutes: String,
    var seconds: String,
    var millisecond: String
)
