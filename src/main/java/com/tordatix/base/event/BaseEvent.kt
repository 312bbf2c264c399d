package com.tordatix.base.event

/**
 * Base of the events posted through AppEvent (BasicUtil.postEvent / observer).
 */
open class BaseEvent
