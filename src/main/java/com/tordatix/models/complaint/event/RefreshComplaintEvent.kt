package com.tordatix.models.complaint.event

/**
 * 刷新投诉列表事件
 */
class RefreshComplaintEvent
