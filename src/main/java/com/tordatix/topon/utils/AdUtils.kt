/*
 * Turns an ATAdInfo into an AdUploadInfo record, logs it, and hands it to the one callback held in
 * the companion object. Callers register the callback with registerAd, then call printShowEcpmInfo
 * with TYPE_SHOW or TYPE_CLICK. A null info is ignored.
 */
package com.tordatix.topon.utils

import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATAdInfo
import com.tordatix.log.KLog
import com.tordatix.topon.bean.AdUploadInfo

class AdUtils {

    companion object {
        /**
         * The type passed in is copied into the record's type field.
         */
        const val TYPE_SHOW = 1
        const val TYPE_CLICK = 2

        private fun logEcpmInfo(info: ATAdInfo, type: Int) {
            // The eCPM is requested in RMB, so every record carries that currency.
            val adInfo = AdUploadInfo(
                info.showId,
                info.networkName,
                info.networkPlacementId,
                info.getEcpmWithCurrency(ATAdConst.CURRENCY.RMB),
                info.isHeaderBiddingAdsource(),
                info.format,
                info.channel,
                type,
                info.topOnPlacementId,
                info.adsourceId,
                info.networkFirmId
            )
            KLog.i("adInfo:$adInfo")
            // With no callback registered, the record is only logged.
            action?.invoke(adInfo)
        }

        fun printShowEcpmInfo(info: ATAdInfo?, type: Int) {
            info?.run {
                logEcpmInfo(info, type)
            }
        }

        /**
         * There is one slot shared by all callers, so the last registerAd wins.
         */
        var action: ((AdUploadInfo) -> Unit)? = null

        fun registerAd(action: (AdUploadInfo) -> Unit) {
            this.action = action
        }
    }

}
