package com.tordatix.utils.top

import android.content.res.Resources
import com.tordatix.utils.Utils

/*
 * The application's resources and the screen size in pixels.
 */

val resources: Resources
    @JvmName("appResources") get() = Utils.app.resources

fun getResources(): Resources = resources

val appWidth: Int
    @JvmName("appWidth") get() = resources.displayMetrics.widthPixels

val appHeight: Int
    get() = resources.displayMetrics.heightPixels

fun getAppWidth(): Int = appWidth
