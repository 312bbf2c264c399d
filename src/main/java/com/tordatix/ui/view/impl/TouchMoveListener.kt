/*
 * Touch listener that drags the touched view by changing its translation. It keeps the view inside
 * the given ViewGroup or, when there is none, inside the screen size read at construction. Every
 * event goes first to the optional action callback. ACTION_DOWN records the touch point and the
 * start time, and ACTION_MOVE applies the finger's offset on each axis.
 */
package com.tordatix.ui.view.impl

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.tordatix.utils.Utils

open class TouchMoveListener(private var viewGroup: ViewGroup? = null, private val action: ((event: MotionEvent) -> Unit)? = null) : View.OnTouchListener {

    /**
     * The screen size is read once, when the listener is created.
     */
    private var resources: Resources = Utils.getApp().resources
    private var dm: DisplayMetrics = resources.displayMetrics
    private var screenWidth = dm.widthPixels
    private var screenHeight = dm.heightPixels

    private var lastX: Int = 0
    private var lastY: Int = 0
    private var startTime: Long = 0

    /**
     * Changes position only while the view's right edge is within the width. A negative x lets
     * only rightward moves through, and an edge past the width lets only leftward moves through.
     * Subtracting left turns the target position x + moveX into a translation, e.g. left 50, x 80,
     * moveX 10 gives translationX 40, which puts x at 90.
     */
    private fun moveX(view: View, moveX: Int, viewGroup: ViewGroup?) {
        val x = view.x
        if (view.width + x <= (viewGroup?.width ?: screenWidth)) {
            if (x >= 0) view.translationX = x + moveX - view.left
            else if (moveX > 0) view.translationX = x + moveX - view.left
        } else if (moveX < 0) view.translationX = x + moveX - view.left
    }

    /**
     * Same rule as moveX, applied to the vertical axis with height and top.
     */
    private fun moveY(view: View, moveY: Int, viewGroup: ViewGroup?) {
        val y = view.y
        if (view.height + y <= (viewGroup?.height ?: screenHeight)) {
            if (y >= 0) view.translationY = y + moveY - view.top
            else if (moveY > 0) view.translationY = y + moveY - view.top
        } else if (moveY < 0) view.translationY = y + moveY - view.top
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        action?.invoke(event)
        // These are coordinates relative to the view, which moves along with the finger. Each MOVE
        // offset is therefore measured from the point recorded at ACTION_DOWN.
        val rawX = event.x.toInt()
        val rawY = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = rawX
                lastY = rawY
                startTime = System.currentTimeMillis()
                // Returning false lets the view's own onTouchEvent see the down event, so its
                // click handling can start.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX = rawX - lastX
                val offsetY = rawY - lastY
                moveX(v, offsetX, viewGroup)
                moveY(v, offsetY, viewGroup)
                return true
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Only presses longer than 100 ms are consumed; short taps fall through to click handling
                if ((System.currentTimeMillis() - startTime > 100)) return true
            }
            else -> return true
        }
        // Reached only for an ACTION_UP or ACTION_CANCEL within 100 ms, which is left to the
        // view's own handling.
        return false
    }
}
