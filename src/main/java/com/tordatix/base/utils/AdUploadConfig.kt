package com.tordatix.base.utils

import com.tordatix.base.config.AppConfig
import com.tordatix.http.request.Request
import com.tordatix.http.request.addParam
import com.tordatix.utils.Utils
import com.tordatix.utils.getDeviceId

/*
 * Where AdUploadUtil sends its reports: ad clicks to ADS_REPORT_URL, the store activation and
 * registration to STATISTICS (the path and params of AdUploadStore.kt, the smaller copy of
 * AdUploadUtil).
 */

const val ADS_REPORT_URL = "put-money/ads/report"

/**
 * This path is shared by the activation and registration reports, so changing it moves both.
 */
const val STATISTICS = "put-money/upload/test"

/**
 * The heads and params every store report carries.
 */
val TEMP_UPLOAD_STORE: Request.() -> Unit = {
    addCommonHeard().addParam("ua", System.getProperty("http.agent") ?: "")
        .addParam("deviceId", AppConfig.dev.testDeviceId.ifEmpty { getDeviceId() })
        .addParam("oaid", AppConfig.oaid).addParam("appId", BasicUtil.appId)
        .addParam("pkg", Utils.app.packageName).addParam("channel", AppConfig.channel)
}
