/*
 * Sends an upload report to the "put-money/upload/test" endpoint on the main coroutine scope,
 * tagged with device, app, package and channel identifiers. The caller's callback runs only when
 * the server confirms; any other reply or a thrown error is logged instead.
 */
package com.tordatix.base.utils

import com.tordatix.base.bean.upload.UploadBean
import com.tordatix.base.config.AppConfig
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.getDeviceId
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AdUploadUtil {
    companion object {
        fun uploadStore(type:String, success:()->Unit){
            MainScope().launch {
                val request = HttpUtils.post("put-money/upload/test")
                    .addCommonHeard().addParam("ua",System.getProperty("http.agent") ?: "")
                    .addParam("deviceId",AppConfig.dev.testDeviceId.ifEmpty { getDeviceId() })
                    .addParam("oaid",AppConfig.oaid).addParam("appId",BasicUtil.appId).addParam("type",type)
                    .addParam("pkg",Utils.app.packageName).addParam("channel",AppConfig.channel)
                runCatching {
                    return@runCatching request.asResponse<UploadBean>()
                }.onSuccess {
                    // Both conditions must hold, so a null result or a false state counts as a
                    // failure even when the code matches.
                    if(it.code == "000000" && it.result?.state == true){
                        success.invoke()
                    }else{
                        KLog.e("上报失败:$it")
                    }
                }.onFailure {
                    KLog.e("上报失败:$it")
                }
            }
        }
    }
}
