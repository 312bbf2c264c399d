package com.tordatix.databinding.view

import android.graphics.drawable.GradientDrawable
import android.view.View

// Top-level forms of the ViewBindingAdapter members that callers import by name.

fun View.gone(isGone: Boolean) = ViewBindingAdapter.run { this@gone.gone(isGone) }

/**
 * Defaults are a top-to-bottom gradient with square corners.
 */
fun View.setBgColors(
    first: String,
    second: String,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    radius: Float = 0f
) = ViewBindingAdapter.run { this@setBgColors.setBgColors(first, second, orientation, radius) }

fun View.setOnClickAnim(callback: View.OnClickListener) =
    ViewBindingAdapter.run { this@setOnClickAnim.setOnClickAnim(callback) }
