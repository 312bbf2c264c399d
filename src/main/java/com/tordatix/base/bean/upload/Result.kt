/*
 * Immutable pair of an untyped payload and an optional boolean state, both nullable.
 */
package com.tordatix.base.bean.upload

data class Result(
        val info: Any?,
        val state: Boolean?
)
