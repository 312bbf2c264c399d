/*
 * Holds TextView helpers. font, android:textColor and auto_size are applied through static
 * @BindingAdapter methods. append and setColors are plain extensions, called from code to add a
 * clickable tinted segment or to paint a two-colour gradient across the text.
 */
package com.tordatix.databinding.textView

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

object TextViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("font")
    fun TextView.setFont(path: String) {

        // An empty path falls back to Typeface.DEFAULT. A non-empty path is read from the app's
        // assets, and createFromAsset throws if the file is missing.
        if (TextUtils.isEmpty(path)) {
            setDefFont()
            return
        }

        typeface = Typeface.createFromAsset(context.assets, path)
    }

    @JvmStatic
    @BindingAdapter("android:textColor")
    fun TextView.setBgColor(res:Any) {
        // A String goes through Color.parseColor, which takes forms like "#RRGGBB" and throws
        // IllegalArgumentException otherwise. An Int is used directly. Any other type leaves the
        // colour unchanged.
        when (res) {
            is String -> {
                setTextColor(Color.parseColor(res))
            }
            is Int -> {
                setTextColor(res)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("auto_size")
    fun TextView.setAutoSize(autoSize: Boolean) {
        // Auto-sizing exists only from API 26, so on older devices this attribute does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setAutoSizeTextTypeWithDefaults(if (autoSize) TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM else TextView.AUTO_SIZE_TEXT_TYPE_NONE)
        }
    }

    fun TextView.append(
        info: String, @ColorInt linkColor: Int? = null,
        clickAction: (() -> Unit)? = null
    ) {
        val spannableString = SpannableString(info)
        // Clickable span that runs the action and optionally tints the link text
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickAction?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                linkColor?.let { ds.color = it }
            }
        }
        spannableString.setSpan(clickableSpan, 0, info.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, touches would never reach the ClickableSpan that covers the
        // whole appended string.
        movementMethod = LinkMovementMethod.getInstance()
        append(spannableString)
    }

    fun TextView.setColors(fromColor: String, endColor: String, isHorizontal: Boolean = true) {
        // The width is measured once from the current text, so later text changes keep the old
        // gradient length. CLAMP paints anything past the end in endColor. For example, text
        // measuring 200 px gives a horizontal gradient from x 0 to x 200.
        val width = paint.measureText(text.toString())
        val textHeight: Float = paint.textSize
        //起始位置颜色 终点位置颜色
        val startColor:Int = Color.parseColor(fromColor)
        val endColor:Int = Color.parseColor(endColor)

        val finalColors: Shader = if (isHorizontal) {
            LinearGradient(0f, 0f, width, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        } else {
            LinearGradient(0f, 0f, 0f, textHeight, startColor, endColor, Shader.TileMode.CLAMP)
        }
        paint.shader = finalColors
        invalidate()
    }

    fun TextView.setDefFont() {
        typeface = Typeface.DEFAULT
    }
}
