/*
 * Binding adapter that lets layouts bind an Int drawable resource id to android:src on an
 * ImageView.
 */
package com.tordatix.ui.view.ktx

import android.widget.ImageView
import androidx.databinding.BindingAdapter

object ImageKTX {
    @JvmStatic
    @BindingAdapter("android:src")
    @JvmName("setSrc\$ui_view_release")
    internal fun ImageView.setSrc(resId: Int) {
        setImageResource(resId)
    }
}
