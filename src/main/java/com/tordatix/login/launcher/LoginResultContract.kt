/*
 * Launches a login screen chosen and styled from a LogInDto, setting AppConfig.backTime before
 * launch. Once that screen returns, it schedules a delayed BaseSplashAct back-time update on the
 * UI thread.
 */
package com.tordatix.login.launcher

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.tordatix.base.config.AppConfig
import com.tordatix.base.view.act.splash.BaseSplashAct
import com.tordatix.log.KLog
import com.tordatix.login.act.LogInAct
import com.tordatix.login.act.LogInPhoneAct
import com.tordatix.login.dto.LogInDto
import com.tordatix.utils.runUIThread

class LoginResultContract : ActivityResultContract<LogInDto, Unit>() {

    override fun createIntent(context: Context, info: LogInDto): Intent {
        AppConfig.backTime = 10000
        KLog.i("是否是手机号登录:$info")
        return Intent(
            context,
            if (info.gonePhone) {
                LogInAct::class.java
            } else {
                LogInPhoneAct::class.java
            }
        ).apply {
            putExtra("NIGHT", info.isNight)
            putExtra("INTENT_COLOR_FIRST", info.firstColor)
            putExtra("INTENT_COLOR_SECOND", info.secondColor)
            putExtra("INTENT_BG_RES", info.bgRes)
            putExtra("INTENT_GONE_QQ", info.goneQQ)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
        // The result code and intent are ignored; the update runs after the 10000 delay given to
        // runUIThread.
        runUIThread(10000) {
            KLog.i("延时 在更新广告时间")
            BaseSplashAct.updateBackTime()
        }
    }

}
