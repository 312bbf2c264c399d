/*
 * Wraps a list of Data entries with a code and message; the list and each entry may be null.
 */
package com.tordatix.base.bean.feedrefresh

data class FeedRefreshBean(
    val code: Int?,
    val data: List<Data?>?,
    val msg: String?
)
