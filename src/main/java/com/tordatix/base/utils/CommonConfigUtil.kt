/*
 * Fetches the remote configuration for the app's version name and code, decodes and parses it,
 * stores its fields through BaseSp, and passes parts of it to statistics and HookManager. After
 * that it runs the callback the caller supplied. getConfig is the entry point, and
 * requestGetConfig does the work. A request error, an unsuccessful response, or a payload that
 * cannot be decoded or parsed sends it to failedToDef, which writes fixed defaults and then runs
 * the callback.
 */
package com.tordatix.base.utils

import app.codec.AesUtils
import app.codec.GsonUtils
import com.tordatix.base.bean.config.Config
import com.tordatix.base.config.AppConfig
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.http.request.asResponse
import com.tordatix.log.KLog
import com.tordatix.statistics.util.StatisticsConfigUtil
import com.tordatix.utils.appVersionCode
import com.tordatix.utils.appVersionName
import com.tordatix.utils.hook.HookManager

@Suppress("unchecked_cast")
class CommonConfigUtil {

    /**
     * Stores online status 1 and write list 0, the same 1/0 encoding the success path uses for
     * true and false.
     */
    private fun failedToDef(function: () -> Unit) {
        BaseSp.setOnLineStatus(1)
        BaseSp.setWriteList(0)
        KLog.i("默认 是否是审核模式:${BasicUtil.isAudit}")
        KLog.i("默认 是否是在白名单中:${BasicUtil.isInWriteList}")
        todoNext(function)
    }


    private suspend fun requestGetConfig(function: () -> Unit) {
        KLog.i("获取通用配置信息")
        val request = HttpUtils.get("pkg-info/real/time/config/channel")
            .addCommonHeard()
            .addParam("version", appVersionName)
            .addParam("versionCode", appVersionCode.toString())
        // Only the request is inside runCatching, so an exception thrown later in onSuccess does
        // not reach the default path.
        runCatching {
            request.asResponse<BaseResponse<String>>()
        }.onFailure {
            KLog.e("获取通用配置失败:$it")
            failedToDef(function)
        }.onSuccess { resp ->
            if (!resp.isSuccess()) {
                KLog.e("获取通用配置失败:$resp")
                failedToDef(function)
            } else {
                // The result payload is encoded and has to be decoded before parsing
                val config = runCatching {
                    GsonUtils.fromJsonStringClassDefault(AesUtils.decrypt(resp.result), Config::class.java)
                }.getOrNull()
                // Null here covers both a decrypt failure and a parse failure, because both run
                // inside the runCatching above.
                if (config == null) {
                    KLog.e("获取通用配置失败:$resp")
                    failedToDef(function)
                    return@onSuccess
                }

                // A null configInfo is stored as an empty string.
                BaseSp.setConfigJson(config.configInfo ?: "")
                BaseSp.setOnLineStatus(if (config.onlineStatus) 1 else 0)
                BaseSp.setWriteList(if (config.status) 1 else 0)
                BaseSp.isCommonFreeGood = config.goodFree
                KLog.i("点击配置:${BaseSp.getConfigFromKey("click_config")}")
                KLog.i("通用配置:${BaseSp.getConfigFromKey("common_config")}")
                KLog.i("APP配置:${BaseSp.getConfigFromKey("app_config")}")
                KLog.i("回传配置:${BaseSp.getConfigFromKey("app_store")}")
                // The hook flag passed below is true only on the "test" channel when dev.isDebug
                // is set.
                StatisticsConfigUtil.setConfig(BaseSp.getConfigFromKey("app_store"))
                //埋点配置
                HookManager.setConfig(
                    GsonUtils.toJson(BaseSp.getClickInfo()),
                    (AppConfig.channel == "test" && AppConfig.dev.isDebug)
                )
                KLog.i("是否是审核模式:${BasicUtil.isAudit}")
                KLog.i("是否是在白名单中:${BasicUtil.isInWriteList}")
                KLog.i("是否好评解锁:${BaseSp.isCommonFreeGood}")
                todoNext(function)
            }
        }
    }


    private fun todoNext(function: () -> Unit) {
        function.invoke()
    }

    suspend fun getConfig(function: () -> Unit) {
        requestGetConfig(function)
    }
}
