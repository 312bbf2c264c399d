package com.tordatix.coin.event

import com.tordatix.base.event.BaseEvent

/**
 * Posted by ScreenReceiver when the screen turns off.
 */
class ScreenOffEvent : BaseEvent()
