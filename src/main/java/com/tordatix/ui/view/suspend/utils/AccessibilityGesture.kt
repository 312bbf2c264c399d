package com.tordatix.ui.view.suspend.utils

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.accessibilityservice.GestureDescription.StrokeDescription
import android.graphics.Path
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Builds gestures from screen points and sends them through AccessibilityService.dispatchGesture.
 */
class AccessibilityGesture(private val service: AccessibilityService) {

    /**
     * One recorded touch sample: screen position and milliseconds since the finger went down.
     */
    data class CustomGesturePoint(var x: Float, var y: Float, var time: Long)

    companion object {
        const val CLICK_TIME = 50L

        fun tap(x: Float, y: Float, start: Long = 0L, duration: Long = CLICK_TIME) =
            StrokeDescription(Path().apply { moveTo(x, y) }, start, duration)

        fun line(x1: Float, y1: Float, x2: Float, y2: Float, duration: Long) =
            StrokeDescription(Path().apply { moveTo(x1, y1); lineTo(x2, y2) }, 0L, duration.coerceAtLeast(1L))

        /**
         * The recorded points shifted by (dx, dy), kept inside the screen's positive quarter, over
         * the recorded time (at least 1 ms, at most what the system allows).
         */
        fun recordPath(points: List<CustomGesturePoint>, dx: Float = 0f, dy: Float = 0f): Path = Path().apply {
            points.forEachIndexed { i, p ->
                val x = (p.x + dx).coerceAtLeast(0f)
                val y = (p.y + dy).coerceAtLeast(0f)
                if (i == 0) moveTo(x, y) else lineTo(x, y)
            }
        }

        fun recordTime(points: List<CustomGesturePoint>): Long =
            ((points.lastOrNull()?.time ?: 0L) - (points.firstOrNull()?.time ?: 0L))
                .coerceIn(1L, GestureDescription.getMaxGestureDuration())
    }

    /**
     * Sends the strokes as one gesture and waits until the system reports it done or cancelled.
     * Returns false when the system refused the gesture.
     */
    suspend fun perform(vararg strokes: StrokeDescription): Boolean = suspendCancellableCoroutine { cont ->
        val builder = GestureDescription.Builder()
        strokes.forEach { builder.addStroke(it) }
        val sent = service.dispatchGesture(builder.build(), object : AccessibilityService.GestureResultCallback() {
            override fun onCompleted(gestureDescription: GestureDescription?) {
                if (cont.isActive) cont.resume(true)
            }

            override fun onCancelled(gestureDescription: GestureDescription?) {
                if (cont.isActive) cont.resume(true)
            }
        }, null)
        if (!sent && cont.isActive) cont.resume(false)
    }
}
