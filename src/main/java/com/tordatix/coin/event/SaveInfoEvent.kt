/*
 * BaseEvent carrying one required name; no default, so every sender must supply it.
 */
package com.tordatix.coin.event

import com.tordatix.base.event.BaseEvent

data class SaveInfoEvent(var name: String): BaseEvent()
