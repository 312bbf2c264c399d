package com.tordatix.coin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File

/**
 * Looks at a window on the phone the walk runs on: which controls show, where, and whether a
 * touch at a control's centre reaches it; and keeps a picture of the window (target/screens).
 */
object ScreenKit {

    /** What keeps a shown view that takes a touch from being used: 0 px, off the screen or covered. */
    fun faults(root: View): List<String> {
        val screen = Rect(0, 0, root.resources.displayMetrics.widthPixels, root.resources.displayMetrics.heightPixels)
        return controls(root).mapNotNull { view ->
            val r = onScreen(view)
            when {
                view.width == 0 || view.height == 0 -> "${name(view)} is ${view.width}x${view.height} px"
                !screen.contains(r.centerX(), r.centerY()) -> "${name(view)} is off the screen at $r"
                !reaches(root, view) -> "${name(view)} at $r is covered by ${name(hit(root, r.centerX(), r.centerY()))}"
                else -> null
            }
        }
    }

    private fun controls(root: View): List<View> = all(root).filter { it.isShown && (takesTouch(it) || it.isClickable && it !is ViewGroup) }

    /** A click listener, or a touch listener such as the press-animated buttons' (setOnClickAnim). */
    private fun takesTouch(view: View): Boolean = view.hasOnClickListeners() ||
        View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(view)?.let { info ->
            info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info) != null
        } ?: false

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The control a user knows by its word: the shown text, or the view that takes the touch around it. */
    fun find(root: View, word: String): View {
        val text = all(root).first { it.isShown && (it as? TextView)?.text?.toString() == word }
        return generateSequence(text) { it.parent as? View }.firstOrNull { takesTouch(it) } ?: text
    }

    private fun onScreen(view: View): Rect {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** Whether the topmost view that takes a touch at the view's centre is the view, or inside or around it. */
    private fun reaches(root: View, view: View): Boolean {
        val r = onScreen(view)
        val top = hit(root, r.centerX(), r.centerY()) ?: return false
        return top === view || generateSequence(top.parent) { it.parent }.any { it === view } ||
            generateSequence(view.parent) { it.parent }.any { it === top }
    }

    private fun hit(view: View, x: Int, y: Int): View? {
        if (!view.isShown || !onScreen(view).contains(x, y)) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) hit(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable || takesTouch(it) }
    }

    /** A finger down and up at the control's centre, given to the window it sits in. */
    fun touch(view: View) {
        val r = onScreen(view)
        val root = view.rootView
        val at = IntArray(2).also { root.getLocationOnScreen(it) }
        val x = (r.centerX() - at[0]).toFloat()
        val y = (r.centerY() - at[1]).toFloat()
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Prints each shown view's class, id, place and text, and keeps a picture of the window. */
    fun look(root: View, name: String) {
        println("== $name")
        all(root).filter { it.isShown }.forEach { v ->
            val depth = generateSequence(v.parent) { it.parent }.takeWhile { it !== root.parent }.count()
            val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            println("  ".repeat(depth) + "${name(v)} ${onScreen(v)}${if (takesTouch(v)) " touch" else ""}$text")
        }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.GRAY)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun name(view: View?): String = when {
        view == null -> "nothing"
        view.id != View.NO_ID -> "${view.javaClass.simpleName}#${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())}"
        else -> view.javaClass.simpleName + (view.tag?.let { "[$it]" } ?: "")
    }
}
