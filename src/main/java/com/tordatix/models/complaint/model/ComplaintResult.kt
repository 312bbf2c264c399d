/*
 * Holds one page of complaint records, together with the total count, page size, current page
 * number and page count used for paging.
 */
package com.tordatix.models.complaint.model

data class ComplaintResult(
    /**
     * 订单列表
     */
    val records: List<ComplaintRecord>,
    /**
     * 总记录数
     */
    val total: Int,
    /**
     * 每页显示条数
     */
    val size: Int,
    /**
     * 当前页码
     */
    val current: Int,
    /**
     * 总页数
     */
    val pages: Int
)
