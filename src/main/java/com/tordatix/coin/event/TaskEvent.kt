/*
 * BaseEvent with access type, view id and index, ordered differently from TaskItemDTO's
 * constructor.
 */
package com.tordatix.coin.event

import com.tordatix.base.event.BaseEvent

data class TaskEvent(var accessType: Int, var viewId: Long, var index: Int): BaseEvent()
