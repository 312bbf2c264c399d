/*
 * Plain click settings whose defaults give a delayTime of 50 and a loopSize of 1.
 */
package com.tordatix.coin.dto

data class AccessClickDTO(
    var delayTime: Long = 50,
    var loopSize: Long = 1
)
