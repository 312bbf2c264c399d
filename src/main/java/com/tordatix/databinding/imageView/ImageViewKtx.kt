package com.tordatix.databinding.imageView

import android.widget.ImageView

// Top-level forms of the ImageViewBindingAdapter members that callers import by name.

fun ImageView.loadCircleImage(res: Any?, placeholder: Int? = null, error: Int? = null) =
    ImageViewBindingAdapter.run { this@loadCircleImage.loadCircleImage(res, placeholder, error) }

/**
 * run brings the adapter's member extension into scope; this@ keeps the ImageView as its receiver.
 */
fun ImageView.loadRoundedCorners(res: Any, radius: Int, placeholder: Int? = null, error: Int? = null) =
    ImageViewBindingAdapter.run { this@loadRoundedCorners.loadRoundedCorners(res, radius, placeholder, error) }

fun ImageView.loadUrl(url: String, placeholder: Int? = null, error: Int? = null) =
    ImageViewBindingAdapter.run { this@loadUrl.loadUrl(url, placeholder, error) }
