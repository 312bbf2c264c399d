package com.tordatix.base.launcher

import android.app.Activity
import androidx.activity.result.ActivityResultCaller
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

/**
 * Whether the system would show a rationale for the permission to the activity or fragment that
 * launched the request (false for any other caller).
 */
fun shouldShowRequestPermissionRationale(caller: ActivityResultCaller, permission: String): Boolean =
    when (caller) {
        is Fragment -> caller.shouldShowRequestPermissionRationale(permission)
        is Activity -> ActivityCompat.shouldShowRequestPermissionRationale(caller, permission)
        else -> false
    }
