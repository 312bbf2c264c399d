/*
 * Lets the user spin the view by dragging. A GestureDetector turns touch events into scroll
 * callbacks, and each scroll rotates the view by the change in the finger's angle around the
 * view's centre. The new rotation goes to the listener set with setRotationListener. onDown
 * returns true so the detector keeps getting the gesture, while taps, long presses and flings do
 * nothing.
 */
package com.tordatix.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.atan2

@SuppressLint("ClickableViewAccessibility")
class RotateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {

    companion object {
        private const val TAG = "RotateView"
    }

    private var gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(context, this)
    }

    /**
     * 计算触摸到某个点时的旋转角度
     *
     * @param x      x轴坐标
     * @param y      y轴坐标
     * @param xPoint 中心x坐标
     * @param yPoint 中心y坐标
     */
    private fun calculateAngle(x: Float, y: Float, xPoint: Float, yPoint: Float): Float {
        // Gives the point's angle around the centre in the range 0 to 360, turning clockwise
        // because screen y grows downward. For example, a point straight below the centre (dx 0,
        // dy 50) gives 90, and one straight above gives -90, which becomes 270.
        val dx = x - xPoint
        val dy = y - yPoint
        val rotateAngle = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
        return if (rotateAngle < 0) {
            rotateAngle + 360
        } else rotateAngle
    }

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        //获取到落点View的中心坐标
        val centerX = width / 2f
        // The centre is in the view's own coordinates, the same frame as the MotionEvent x and y.
        val centerY = height / 2f

        val beforeRotate = e1?.run {
            calculateAngle(x, y, centerX, centerY)
        }
        val afterRotate = e2.run {
            calculateAngle(x, y, centerX, centerY)
        }

        //更新旋转角度
        rotation = ((rotation + (afterRotate - beforeRotate!!)) % 360)
        invalidate()
        // The listener gets the value after % 360, which lies strictly between -360 and 360; for
        // example, 350 plus 20 gives 10.
        action?.invoke(rotation)
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event first, and FrameLayout handling runs only when it returns
        // false.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    /**
     * One listener slot; setRotationListener replaces any earlier listener, and with none set the
     * rotation is still applied.
     */
    private var action: ((Float) -> Unit)? = null

    fun setRotationListener(action: (Float) -> Unit) {
        this.action = action
    }

}
