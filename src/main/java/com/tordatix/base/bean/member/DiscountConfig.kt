/*
 * Discount settings with a type, description, value, enable flag and needRetry held as Int, all
 * nullable.
 */
package com.tordatix.base.bean.member

data class DiscountConfig(
 	val type: String?,
 	val description: String?,
 	val needRetry: Int?,
 	val value: Int?,
	val enable: Boolean?
)
