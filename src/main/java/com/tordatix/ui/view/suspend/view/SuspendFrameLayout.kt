/*
 * Takes a touch gesture away from its children once the finger has moved farther than the system
 * touch slop, unless the actionSkip callback says to leave interception to normal FrameLayout
 * behaviour. The down position is recorded on ACTION_DOWN and cleared on up or cancel.
 */
package com.tordatix.ui.view.suspend.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SuspendFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "SuspendFrameLayout"
    }

    private var startX: Float = -1f
    private var startY: Float = -1f

    /**
     * Must be assigned before the first touch reaches this layout, because it is read on every
     * intercept call and lateinit throws if unset.
     */
    lateinit var actionSkip: () -> Boolean

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!actionSkip.invoke()) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = ev.x
                    startY = ev.y
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - startX
                    val dy = ev.y - startY
                    // Either axis alone exceeding the slop counts, e.g. with a slop of 8 px, a
                    // move of 10 px sideways and 0 px down is intercepted.
                    if (abs(dx) > ViewConfiguration.get(context).scaledTouchSlop || abs(dy) > ViewConfiguration.get(
                            context
                        ).scaledTouchSlop
                    ) {
                        return true // cancel action.down
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    startX = -1f
                    startY = -1f
                }

                MotionEvent.ACTION_UP -> {
                    startX = -1f;startY = -1f
                }
            }
        }
        // When not skipping, only the slop check above can claim the gesture; otherwise
        // FrameLayout's default decides.
        return if (actionSkip.invoke()) super.onInterceptTouchEvent(ev) else false
    }
}
