package com.tordatix.ui.view.ktx

import android.widget.ImageView
import androidx.databinding.BindingAdapter

object ImageKTX {
    @JvmStatic
    @BindingAdapter("android:src")
    internal fun ImageView.setSrc(resId: Int) {
        setImageResource(resId)
    }
}
