package com.tordatix.handler

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to the listener only when at least interval ms (500 when null) have passed
 * since the last click it passed on.
 */
class ThrottleClickHandler(
    interval: Int?,
    private val listener: View.OnClickListener
) : View.OnClickListener {
    private val interval: Long = (interval ?: 500).toLong()
    private var lastClick = 0L

    /**
     * The first click always passes, since lastClick starts at 0. elapsedRealtime does not change
     * when the wall clock is reset.
     */
    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            listener.onClick(v)
        }
    }
}
