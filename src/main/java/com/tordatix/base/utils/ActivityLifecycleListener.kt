/*
 * Counts activities that have started but not stopped, to detect when the whole app goes to or
 * comes back from the background. Each change is reported once through action, with true for
 * background and false for foreground.
 */
package com.tordatix.base.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleListener(var action: (isBack: Boolean) -> Unit) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    private var countActivity = 0

    override fun onActivityStarted(activity: Activity) {
        countActivity++

        if (countActivity == 1 && isBackground) {
            isBackground = false
            action.invoke(false)
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        countActivity--

        if (countActivity <= 0 && !isBackground && !activity.isChangingConfigurations) {
            isBackground = true
            action.invoke(true)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    private var isBackground = false
}
