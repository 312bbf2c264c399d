package com.tordatix.models.complaint.model

/** 投诉记录响应（result 为数组） */
data class ComplaintApiResponse(
    val traceId: String,
    val status: String,
    val code: String,
    val message: String,
    val timestamp: Long,
    val result: List<ComplaintRecord>
)
