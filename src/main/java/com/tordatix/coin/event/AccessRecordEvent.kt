package com.tordatix.coin.event

import com.tordatix.base.event.BaseEvent

/**
 * Asks the accessibility service to record a gesture.
 */
class AccessRecordEvent : BaseEvent()
