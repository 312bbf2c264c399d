/*
 * Feed entry whose id defaults to its construction time in milliseconds.
 */
package com.tordatix.base.bean.feed

data class FeedRefreshDto(
    var id: Long = System.currentTimeMillis(),
    var content: String
)
