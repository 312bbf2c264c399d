package com.tordatix.utils.hook.insert.util

import android.app.Activity
import android.view.WindowManager

/**
 * While an interstitial shows, the page's window gets FLAG_SECURE (no screenshots), as the splash
 * page does before its ad (BaseChinaSplashAct.setSecure).
 */
object InsertSecure {
    fun adInsertShow(act: Activity) {
        act.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
