/*
 * Carries an index, a view id and an access type; data-class equality compares all three.
 */
package com.tordatix.coin.dto

data class TaskItemDTO(var index: Int, var viewId: Long, var accessType: Int)
