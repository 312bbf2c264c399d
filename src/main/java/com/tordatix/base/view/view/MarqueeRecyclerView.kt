package com.tordatix.base.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that scrolls itself like a marquee while started: left moves the content
 * towards the left, otherwise towards the right. Paired with LooperLayoutManager it never ends.
 */
class MarqueeRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Only a view with isAutoRun set scrolls on startAuto. */
    var isAutoRun = false

    private var isLeft = true
    private var running = false

    private val step = object : Runnable {
        override fun run() {
            // Checked first so that a run already posted does nothing after stopAuto.
            if (!running) return
            // The step is 2 px every 16 ms, which is about 125 px a second.
            scrollBy(if (isLeft) STEP else -STEP, 0)
            postDelayed(this, FRAME)
        }
    }

    fun setIsLeft(left: Boolean) {
        isLeft = left
    }

    fun startAuto() {
        // A second start would post a second runnable and double the speed.
        if (!isAutoRun || running) return
        running = true
        postDelayed(step, FRAME)
    }

    fun stopAuto() {
        running = false
        // The flag is cleared as well, in case a run is already executing.
        removeCallbacks(step)
    }

    companion object {
        private const val STEP = 2
        private const val FRAME = 16L
    }
}
