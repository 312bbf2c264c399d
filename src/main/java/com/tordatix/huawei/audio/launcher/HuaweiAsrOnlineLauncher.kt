/*
 * Launches the capture activity chosen by onlyUI through AsrResultContract, and the result is the
 * recognized text or an empty string.
 */
package com.tordatix.huawei.audio.launcher

import androidx.activity.result.ActivityResultCaller
import com.tordatix.base.launcher.BaseActivityResultLauncher
import com.tordatix.huawei.audio.contract.AsrResultContract
import com.tordatix.huawei.audio.request.AsrInput

class HuaweiAsrOnlineLauncher(onlyUI: Boolean = false, caller: ActivityResultCaller) : BaseActivityResultLauncher<AsrInput, String>(caller, AsrResultContract(onlyUI))
