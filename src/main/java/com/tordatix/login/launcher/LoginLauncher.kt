/*
 * Binds LoginResultContract to a result launcher that takes a LogInDto and produces no result.
 */
package com.tordatix.login.launcher

import androidx.activity.result.ActivityResultCaller
import com.tordatix.base.launcher.BaseActivityResultLauncher
import com.tordatix.login.dto.LogInDto

class LoginLauncher(caller: ActivityResultCaller) :
    BaseActivityResultLauncher<LogInDto, Unit>(caller, LoginResultContract())
