/*
 * Wraps a version response as code, message and a nullable Data payload.
 */
package com.tordatix.base.bean.version

data class VersionBean(
    val code: Int?,
    val data: Data?,
    val msg: String?,
)
