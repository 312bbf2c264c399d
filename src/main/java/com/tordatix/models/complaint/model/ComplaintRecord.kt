package com.tordatix.models.complaint.model

import java.io.Serializable

/** 投诉记录项 */
data class ComplaintRecord(
    val createTime: String,
    val modifyTime: String,
    val id: String,
    val complaintNo: String,
    val source: String,
    val externalComplaintId: String,
    val userId: Long,
    val companyId: Int,
    val orderId: Long,
    val appId: Int,
    val complaintTitle: String,
    val complaintContent: String,
    val complaintType: String?,
    val status: String,
    val priority: Int,
    val amount: Int,
    val refundAmount: Int,
    val evidenceUrls: List<String>,
    val closedTime: String?
) : Serializable
