/*
 * Fires onTrigger when triggerThreshold clicks come with no gap longer than timeout milliseconds;
 * each click re-posts a main-thread reset of the count.
 */
package com.tordatix.base.view.view

import android.os.Handler
import android.os.Looper
import android.view.View

class ClickListenerWithTimeout(
    private val triggerThreshold: Int = 5,
    private val timeout: Long = 3000L,
    private val onTrigger: () -> Unit
) : View.OnClickListener {
    private var clickCount = 0
    private val handler = Handler(Looper.getMainLooper())
    private val resetRunnable = Runnable {
        clickCount = 0
    }

    override fun onClick(v: View?) {
        clickCount++
        handler.removeCallbacks(resetRunnable)
        handler.postDelayed(resetRunnable, timeout)
        // With the defaults, a fifth click within 3000 ms of the fourth fires the action and
        // restarts counting from zero.
        if (clickCount >= triggerThreshold) {
            clickCount = 0
            handler.removeCallbacks(resetRunnable)
            onTrigger.invoke()
        }
    }
}
