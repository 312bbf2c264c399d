/*
 * A touch-transparent overlay that draws one translucent, round-capped line between two points.
 * update sets the endpoints and redraws, and setBackColor changes the line colour. The view
 * measures itself to the app size and rejects every touch, so events pass to whatever lies
 * beneath.
 */
package com.tordatix.coin.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.tordatix.utils.top.appHeight
import com.tordatix.utils.top.appWidth

class MoveLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint: Paint = Paint()
    private var startX = 0f
    private var startY = 0f
    private var endX = 0f
    private var endY = 0f

    init {
        paint.color = Color.parseColor("#73DA6D56")
        paint.isFakeBoldText = true
        // The wide stroke with round caps gives the line rounded ends.
        paint.strokeWidth = 20f
        paint.strokeCap = Paint.Cap.ROUND
        isClickable = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Reapplied on every draw, so any alpha set from outside is reset to 0.4 at the next
        // redraw, on top of the paint colour's own alpha.
        this.alpha = 0.4f
        canvas.drawLine(startX, startY, endX, endY, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // resolveSize uses appWidth unless the spec limits it: EXACTLY uses the spec size, and
        // AT_MOST caps it, so AT_MOST 500 with appWidth 1080 gives 500.
        val width = resolveSize(appWidth, widthMeasureSpec)
        val height = resolveSize(appHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    fun setBackColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun update(pointStart: Point, pointEnd: Point) {
        startX = pointStart.x.toFloat()
        startY = pointStart.y.toFloat()
        endX = pointEnd.x.toFloat()
        endY = pointEnd.y.toFloat()
        invalidate()
    }

    /**
     * Returning false means this view never consumes touches and never passes them to children.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
