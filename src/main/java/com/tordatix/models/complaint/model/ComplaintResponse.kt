package com.tordatix.models.complaint.model

/** 投诉响应（result 为对象） */
data class ComplaintResponse(
    val traceId: String,
    val status: String,
    val code: String,
    val message: String,
    val timestamp: Long,
    val result: ComplaintResult
)
