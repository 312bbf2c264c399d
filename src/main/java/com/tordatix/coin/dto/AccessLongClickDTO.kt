/*
 * Same delay and loop defaults as AccessClickDTO, plus longClickTime defaulting to 1000.
 */
package com.tordatix.coin.dto

data class AccessLongClickDTO(
    var delayTime: Long = 50,
    var loopSize: Long = 1,
    var longClickTime: Long = 1000
)
