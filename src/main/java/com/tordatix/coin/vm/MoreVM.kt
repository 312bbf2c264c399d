/*
 * Gives one-tap access to a help web page and to battery, auto-start and notification settings;
 * every handler except the notification one hands off to BasicUtil. The notification handler
 * checks NotificationManagerCompat first and shows a toast if notifications are already on;
 * otherwise it opens the app's notification settings.
 */
package com.tordatix.coin.vm

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.tordatix.base.BaseViewModel
import com.tordatix.base.ktx.startWebAct
import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.Utils
import com.tordatix.utils.toast

class MoreVM : BaseViewModel() {

    fun clickLock() {
        BasicUtil.startWebAct("https://wiki.example/docs/keep-alive")
    }

    // 打开电池(后台耗电)设置
    fun openBatterySetting() {
        BasicUtil.openBatterySetting()
    }

    // 自启动设置
    fun startAuto() {
        BasicUtil.autoStart()
    }

    // 电池优化设置
    fun startBatteryOptimizations() {
        BasicUtil.startBatteryOptimizations()
    }

    // 去开启通知权限
    fun openNotificationSettings() {
        // Utils.app supplies the context, so this works without an Activity; the call goes to the
        // private overload that takes a Context.
        if (isNotificationEnabled(Utils.app)) {
            toast("已开启")
        } else {
            openNotificationSettings(Utils.app)
        }
    }

    companion object {
        fun isNotificationEnabled(context: Context): Boolean {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            return notificationManagerCompat.areNotificationsEnabled()
        }
    }

    private fun openNotificationSettings(context: Context) {
        val intent = Intent()

        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // The package goes under both plain keys and Settings.EXTRA_APP_PACKAGE, with the uid as
        // well, so either form of settings screen can find this app.
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

        // Android requires a new task when an activity is started from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent)
    }

}
