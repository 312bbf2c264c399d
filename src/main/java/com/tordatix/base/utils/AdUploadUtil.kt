/*
 * Routes each ad callback from AdUtils.registerAd into three paths: statistics reporting with
 * store uploads, a server upload of the ad, and a tracking event. registerAd must be called for
 * anything else here to run, and each callback runs statics, then uploadAd, then uploadEvent.
 * Every network request starts in its own new MainScope, so the callback returns before any reply
 * arrives. Only the store uploads look at the reply, setting a shared-preference flag when the
 * server answers with the success code.
 */
package com.tordatix.base.utils

import com.tordatix.base.bean.upload.UploadBean
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.core.request.asResponse
import com.tordatix.http.request.Request
import com.tordatix.statistics.util.StaticsUtil
import com.tordatix.statistics.util.StatisticsConfigUtil
import com.tordatix.topon.bean.AdUploadInfo
import com.tordatix.topon.utils.AdUtils
import com.tordatix.utils.sp.spPutBoolean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AdUploadUtil {
    companion object {
        fun registerAd() {
            AdUtils.registerAd {
                statics(it)
                uploadAd(it)
                uploadEvent(it)
            }
        }

        private fun uploadEvent(adUploadInfo: AdUploadInfo) {
            // Tracking events fire only when adTypeDetail is 1, and other ritType values such as
            // "Banner" or "Native" send nothing.
            if (adUploadInfo.adTypeDetail == 1) {
                when (adUploadInfo.ritType) {
                    "Splash" -> {
                        EventCreateUtil.event(TrackingEvent.AD_SPLASH_SHOW)
                    }
                    "RewardedVideo" -> {
                        EventCreateUtil.event(TrackingEvent.AD_REWARD_SHOW)
                    }
                    "Interstitial" -> {
                        EventCreateUtil.event(TrackingEvent.AD_INTERSTITIAL_SHOW)
                    }
                }
            }
        }

        private fun uploadAd(adUploadInfo: AdUploadInfo) {
            // A value of 1 sends the ad details request and 2 sends a report line to
            // ADS_REPORT_URL. Any other value uploads nothing.
            when (adUploadInfo.adTypeDetail) {
                1 -> {
                    getAdInfo(adUploadInfo)
                }

                2 -> {
                    adOperation(2, adUploadInfo)
                }
            }
        }

        fun statics(info: AdUploadInfo) {
            // When statistics are disabled, neither store upload can start, so both stored flags
            // stay unset.
            if (!StatisticsConfigUtil.isEnable) return
            // The first lambda uploads an ACTIVATION store record and the second a REGISTER one.
            // Each sets its own flag only on success.
            StaticsUtil.adStatistics(info, {
                uploadStore("ACTIVATION") {
                    spPutBoolean("STORE_ACTIVE_UPLOAD", true)
                }
            }, {
                uploadStore("REGISTER") {
                    spPutBoolean("STORE_REGISTER_UPLOAD", true)
                }
            })
        }

        private fun getAdInfo(adUploadInfo: AdUploadInfo) {
            // The reply to this request is discarded.
            MainScope().launch { getAdInfoBlock(adUploadInfo) }
        }

        private suspend fun getAdInfoBlock(adUploadInfo: AdUploadInfo) {
            Request {
                addRequest("adId", adUploadInfo.requestId)
                // An unknown firm id becomes "other" and an unknown rit type becomes an empty
                // string.
                addRequest("adType", convertAdnType(adUploadInfo.networkFirmId))
                addRequest("placementId", adUploadInfo.slotId)
                addRequest("sdkType", convertGravityType(adUploadInfo.ritType))
            }.asResponse<String>()
        }

        private fun adOperation(adType: Int, adUploadInfo: AdUploadInfo) {
            MainScope().launch { adOperationBlock(adUploadInfo, adType) }
        }

        private suspend fun adOperationBlock(adUploadInfo: AdUploadInfo, adType: Int) {
            Request {
                setUrl(ADS_REPORT_URL)
                // Given requestId r1, firm id 8 and slot s1, the value is "r1,gdt,s1,2," followed
                // by the current epoch millis.
                addRequest("info", "${adUploadInfo.requestId},${convertAdnType(adUploadInfo.networkFirmId)},${adUploadInfo.slotId},$adType,${System.currentTimeMillis()}")
            }.asResponse<String>()
        }

        private fun uploadStore(activeType: String, action: () -> Unit) {
            MainScope().launch {
                uploadStoreBlock(activeType, action)
            }
        }

        private suspend fun uploadStoreBlock(activeType: String, action: () -> Unit) {
            val data = Request {
                setUrl(STATISTICS)
                addRequest("isRequest", false)
                setTemp(TEMP_UPLOAD_STORE)
                addRequest("activeType", activeType)
            }.asResponse<UploadBean>()
            // The callback, and so the stored upload flag, runs only on the success code; any
            // other code, or no answer, leaves the flag unset.
            if (data.getOrNull()?.code == "000000") {
                action()
            }
        }

        // Maps the ad network firm id to the name used in reports
        private fun convertAdnType(source: Int): String {
            return when (source) {
                6 -> "mint"
                8 -> "gdt"
                // Two firm ids, 15 and 46, share the "csj" name.
                15, 46 -> "csj"
                22 -> "baidu"
                28 -> "ks"
                else -> "other"
            }
        }

        private fun convertGravityType(source: String): String {
            // Lowercases the five known ad types, with RewardedVideo shortened to "reward".
            return when (source) {
                "Banner" -> "banner"
                "RewardedVideo" -> "reward"
                "Native" -> "native"
                "Interstitial" -> "interstitial"
                "Splash" -> "splash"
                else -> ""
            }
        }
    }
}
