/*
 * BaseEvent carrying a name that callers may omit, since it has a default.
 */
package com.tordatix.coin.event

import com.tordatix.base.event.BaseEvent

data class SaveSuccessEvent(var name: String = ""): BaseEvent()
