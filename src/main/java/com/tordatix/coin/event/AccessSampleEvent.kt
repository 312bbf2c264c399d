/*
 * BaseEvent carrying a type, a loop count, a long-click time and a delay, all required.
 */
package com.tordatix.coin.event

import com.tordatix.base.event.BaseEvent

data class AccessSampleEvent(var type: Int, var loopSize: Long, var longClickTime: Long, var delayTime: Long):
    BaseEvent()
