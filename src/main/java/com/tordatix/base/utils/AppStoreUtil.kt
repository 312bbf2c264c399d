package com.tordatix.base.utils

import android.content.Intent
import android.net.Uri
import com.tordatix.base.config.AppConfig
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.isInstall

//市场应用跳转


class AppStoreUtil {
    private val channelMap = hashMapOf(
        "xiaomi" to "com.xiaomi.market",
        "huawei" to "com.huawei.appmarket",
        "honor" to "com.hihonor.appmarket",
        "vivo" to "com.bbk.appstore",
        "oppo" to "com.oppo.market",
        "qq" to "com.tencent.android.qqdownloader",
        "baidu" to "com.baidu.appsearch"
    )

    fun launchAppDetail(packageName: String = Utils.app.packageName, channel: String = AppConfig.channel): Boolean {
        val storePackageName = channelMap[channel] ?: ""
        val uri = Uri.parse("market://details?id=$packageName")
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        val intent = Intent(Intent.ACTION_VIEW, uri).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        // For an unknown channel or a store that is not installed, no package is set, so
        // resolution stays open.
        intent.takeIf { storePackageName.isNotEmpty() && storePackageName.isInstall() }?.setPackage(storePackageName)
        KLog.i("goto AppStore name:$packageName channel:$channel storePackageName:$storePackageName")
        // The result is false when the start throws, for example when no activity handles the URI.
        return kotlin.runCatching { Utils.app.startActivity(intent) }.isSuccess
    }

}
