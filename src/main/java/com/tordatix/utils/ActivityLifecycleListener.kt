/*
 * Tracks foreground and background switches by counting started activities. Each onActivityStarted
 * adds one and each onActivityStopped subtracts one. action receives true when the count falls to
 * zero or below, and false when the first activity starts again after that. All other lifecycle
 * callbacks are empty.
 */
package com.tordatix.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 前后台监听
 */
class ActivityLifecycleListener(var action: (Boolean)->Unit) : Application.ActivityLifecycleCallbacks {
    private var countActivity = 0
    /**
     * Starts false, so the first activity start at launch does not call action; only a return from
     * background does.
     */
    private var isBackground = false
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
        countActivity++
        if (countActivity == 1 && isBackground) {
            isBackground = false
            action(isBackground)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
        countActivity--
        if (countActivity<=0&&!isBackground) {
            isBackground = true
            action(isBackground)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

}
