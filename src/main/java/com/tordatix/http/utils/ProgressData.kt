/*
 * Mutable snapshot of progress: a percent value plus bytes done and total bytes.
 */
package com.tordatix.http.utils

data class ProgressData(
    var progress: Int = 0,
    var currentSize: Long = 0,
    var totalSize: Long = 0
)
