/*
 * Draws one path twice with red strokes 8dp wide: the whole path faintly underneath, then a more
 * opaque part from its start up to a progress fraction. setPath stores the path and measures it.
 * setProgress sets the fraction. Both trigger a redraw, in which onDraw cuts that part out of the
 * measured path.
 */
package com.tordatix.ui.view.suspend.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import com.tordatix.utils.dp2px

@Suppress("unused")
class PathOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Underlay for the full path; alpha 58 of 255 keeps it fainter than the progress stroke at
     * 128.
     */
    private val basePaint = Paint().apply {
        color = Color.RED
        alpha = 58
        style = Paint.Style.STROKE
        strokeWidth = dp2px(8f)
        isAntiAlias = true
    }

    private val progressPaint = Paint().apply {
        color = Color.RED
        style = Paint.Style.STROKE
        alpha = 128
        strokeWidth = dp2px(8f)
        isAntiAlias = true
    }

    private var basePath: Path? = null
    private var pathMeasure: PathMeasure? = null
    private var progressPath: Path = Path()
    private var currentProgress: Float = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Debug logging is disabled; messages are built but not output.
        fun log(m: String) {
        }

        log("开始绘制路径 | 基础路径:${basePath != null} 进度:${currentProgress}")

        basePath?.let { path ->
            // 绘制基础路径
            canvas.drawPath(path, basePaint)

            // 绘制进度动画
            pathMeasure?.let { measure ->
                val length = measure.length
                log("路径总长度: $length")
                if (length > 0) {
                    // Length covered so far, e.g. a path 400 px long at progress 0.25 gives a
                    // segment from 0 to 100 px.
                    val progressLength = length * currentProgress
                    // 将线段路径复制到progressPath中
                    progressPath.reset()
                    // getSegment adds to the destination rather than replacing it, hence the reset
                    // above; passing true starts the segment with a move to its own first point.
                    measure.getSegment(0f, progressLength, progressPath, true)
                    canvas.drawPath(progressPath, progressPaint)
                }
            }
        }
    }

    fun setPath(path: Path, timestamp: Long) {
        basePath = path
        // forceClosed is false, so an open path is measured as drawn, with no closing edge added.
        pathMeasure = PathMeasure(path, false)
        currentProgress = 0f
        progressPath.reset()
        invalidate()
    }

    fun setProgress(progress: Float) {
        // Clamped to 0..1, so 1.3 draws the whole path and a negative value draws none of it.
        currentProgress = progress.coerceIn(0f, 1f)
        invalidate()
    }
}
