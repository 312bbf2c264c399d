/*
 * Holds the three HTTP timeout values, each defaulting to 10.
 */
package com.garletro.http.plugin

data class HttpConfig(
    var connectTime: Long = 10L,
    var readTime: Long = 10L,
    var writeTime: Long = 10L
)
