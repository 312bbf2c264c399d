package com.tordatix.models.complaint.model

import java.io.Serializable

/***
 * 投诉管理单个下单订单
 */
data class OrderRecord(
    // 创建时间
    val createTime: String,
    // 修改时间
    val modifyTime: String,
    val id: Long,
    // 客户类型
    val clientType: String,
    val appUserId: Long,
    val appId: Int,
    val versionCode: Int,
    val versionName: String,
    // 套餐类型
    val memberProductId: Int,
    // 是否使用折扣
    val useDiscount: Boolean,
    val discountConfig: DiscountConfig,
    val channelId: Int,
    val payId: String,
    // 实际支付金额
    val price: Int,
    val memberType: String,
    val payType: String,
    // 支付状态
    val payStatus: String,
    val payDate: String,
    /**
     * 封禁状态
     */
    val isBlack: Int,
    val uploadFlag: Boolean
): Serializable
