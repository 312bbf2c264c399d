/*
 * Splits startup around privacy consent, in the main process only. It initialises Utils and runs
 * onBeforeAgree. It then runs onAgreePrivacy at once if consent is already recorded, or when
 * privacyStatus later emits true.
 */
package com.tordatix.base.app

import android.app.Application
import com.tordatix.base.utils.AppStatus
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.isMainProcess

/**
 * 隐私协议被同意后，才进行初始化
 */
abstract class AgreeApplication: Application() {
    override fun onCreate() {
        super.onCreate()
        // Secondary processes skip all initialisation below.
        if (!isMainProcess()) {
            KLog.i("is not main process")
            return
        }
        KLog.i("application create")
        Utils.init(this)



        onBeforeAgree()

        if (AppStatus.isAgree) {
            onAgreePrivacy()
        } else {
            AppStatus.privacyStatus.observeForever {
                if (it) {
                    onAgreePrivacy()
                }
            }
        }
    }

    abstract fun onBeforeAgree()

    abstract fun onAgreePrivacy()
}
