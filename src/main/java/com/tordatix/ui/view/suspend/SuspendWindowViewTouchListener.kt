/*
 * Drag handler that moves an overlay window. On each move it adds the raw screen delta to the
 * window's WindowManager.LayoutParams and calls updateViewLayout, and it can optionally report
 * each offset to actionMove.
 */
package com.tordatix.ui.view.suspend

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class SuspendWindowViewTouchListener(private val wl: WindowManager.LayoutParams,
                                     private val windowManager: WindowManager,
                                     private val actionMove:((x:Int,y:Int)->Unit)? = null): View.OnTouchListener{
    private var x = 0
    private var y = 0
    private var isDown = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_MOVE -> {
                // The first move of a gesture resets the anchor, so its offset is 0. For example,
                // a down at (100,200) followed by moves to (110,205) and (120,215) gives offsets
                // (0,0) and then (10,10), which adds 10 to both wl.x and wl.y.
                if (!isDown) {
                    x = motionEvent.rawX.toInt()
                    y = motionEvent.rawY.toInt()
                    isDown = true
                }
                val dragX = motionEvent.rawX.toInt()
                val dragY = motionEvent.rawY.toInt()
                val offsetX = dragX - x
                val offsetY = dragY - y
                actionMove?.invoke(offsetX,offsetY)
                x = dragX
                y = dragY
                wl.x += offsetX
                wl.y += offsetY
                windowManager.updateViewLayout(view, wl)
            }

            MotionEvent.ACTION_DOWN -> {
                x = motionEvent.rawX.toInt()
                y = motionEvent.rawY.toInt()
            }
        }
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            isDown = false
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false

    }
}
