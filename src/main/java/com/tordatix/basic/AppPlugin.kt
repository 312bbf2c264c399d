package com.tordatix.basic

import android.app.Application

/**
 * A part of the app that BaseApp starts in two steps: before and after the user has agreed to
 * the privacy policy.
 */
interface AppPlugin {

    /**
     * This is called before the user has agreed to the privacy policy.
     */
    fun beforePrivacy(application: Application)

    /**
     * This is called only after the user has agreed to the privacy policy.
     */
    fun afterPrivacy(application: Application)
}
