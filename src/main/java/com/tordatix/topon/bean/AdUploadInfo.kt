package com.tordatix.topon.bean

/** 广告数据上传 */
data class AdUploadInfo(
    var requestId: String,// 广告请求ID
    var sdkName: String,       // 广告SDK名称
    var slotId: String,      //  广告位id
    var ecpm: Double,        //  eCPM
    var reqBiddingType: Int,           //  竞价类型
    var ritType: String,          // 格式
    var channel: String,            // 广告渠道
    var adTypeDetail: Int,             //  广告类型详情
    var topOnPlacementId: String,         // 投放ID
    var adsourceId: String,         // 广告源ID
    var networkFirmId: Int          // 广告平台ID
)
