/*
 * A response envelope that pairs request metadata, namely the trace id, status, code, message and
 * timestamp, with the list of order records.
 */
package com.tordatix.models.complaint.model

data class OrderListResponse(
    /**
     * trace ID
     */
    val traceId: String,
    /**
     * 请求状态
     */
    val status: String,
    /**
     * 请求的code值
     */
    val code: String,
    /**
     * 请求结果描述
     */
    val message: String,
    /**
     * 时间戳
     */
    val timestamp: Long,
    /**
     * 订单列表
     */
    val result: List<OrderRecord>
)
