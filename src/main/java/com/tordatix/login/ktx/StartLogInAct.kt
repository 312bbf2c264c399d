package com.tordatix.login.ktx

import android.content.Intent
import com.tordatix.base.utils.BasicUtil
import com.tordatix.login.dto.LogInDto
import com.tordatix.login.launcher.LoginResultContract
import com.tordatix.utils.Utils

/**
 * Opens the login screen (LogInAct, or LogInPhoneAct when gonePhone is false) from the
 * application context. Both screens always show their cancel text, so showClose changes nothing.
 */
fun BasicUtil.startLogInAct(
    isNight: Boolean = true,
    firstColor: String? = null,
    secondColor: String? = null,
    bgRes: Int = -1,
    goneQQ: Boolean = true,
    gonePhone: Boolean = true,
    @Suppress("UNUSED_PARAMETER") showClose: Boolean = false
) {
    val dto = LogInDto(isNight, firstColor, secondColor, bgRes, goneQQ, gonePhone)
    // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is needed and no result
    // comes back.
    val intent = LoginResultContract().createIntent(Utils.app, dto)
    Utils.app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
