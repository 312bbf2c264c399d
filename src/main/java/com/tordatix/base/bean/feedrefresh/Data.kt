/*
 * Holds content with its create time and a reply with its reply time, all nullable.
 */
package com.tordatix.base.bean.feedrefresh

data class Data(
    val content: String?,
    val createTime: Long?,
    val reply: String?,
    val replyTime: Long?
)
