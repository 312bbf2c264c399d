/*
 * Immutable envelope that nests a Result beside nullable code, message, status, timestamp and
 * trace fields.
 */
package com.tordatix.base.bean.upload

data class UploadBean(
        val code: String?,
        val message: String?,
        val result: Result?,
        val status: String?,
        val timestamp: Long?,
        val traceId: String?
)
