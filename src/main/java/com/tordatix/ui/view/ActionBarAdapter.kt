/*
 * Data-binding adapters that let XML attributes on ActionBar write into its binding: title, title
 * colour, height, icon, back click and dark mode. Two setTitle overloads let "title" take either a
 * string resource id or a literal string, chosen by the bound value's type.
 */
package com.tordatix.ui.view

import android.graphics.Color

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.tordatix.utils.dp2px

import kotlin.jvm.JvmStatic

object ActionBarAdapter {

    @BindingAdapter("title")
    @JvmStatic
    fun ActionBar.setTitle(@StringRes titleId: Int) {
        binding.title = resources.getString(titleId)
    }

    @BindingAdapter("title_color")
    @JvmStatic
    fun ActionBar.setTitleColor(title_color: Any) {
        // Accepts a colour int, or a string that Color.parseColor reads, such as "#FF0000". Any
        // other type is ignored.
        when (title_color) {
            is Int -> {
                binding.textColor = title_color
            }
            is String -> {
                binding.textColor = Color.parseColor(title_color)
            }
        }
    }

    @BindingAdapter("height")
    @JvmStatic
    fun ActionBar.setHeight(height: Int) {
        // The value is in dp, so 48 becomes dp2px(48) pixels. The existing layoutParams object is
        // changed in place.
        binding.actionBarLayout.layoutParams.height = dp2px(height)
    }

    @BindingAdapter("title")
    @JvmStatic
    fun ActionBar.setTitle(title_id: String) {
        binding.title = title_id
    }

    @BindingAdapter("icon")
    @JvmStatic
    fun ActionBar.setIcon(icon_id: Int) {
        binding.iconResId = icon_id
    }

    @BindingAdapter("back")
    @JvmStatic
    fun ActionBar.setBack(action: () -> Unit) {
        // The listener goes on the icon view only, and each new binding replaces the earlier one.
        binding.icon.setOnClickListener {
            action.invoke()
        }
    }

    @BindingAdapter("isDark")
    @JvmStatic
    fun ActionBar.isDark(isDark: Boolean) {
        // True gives white. False gives a fixed dark grey, not the colour resource that ActionBar
        // itself uses.
        if (isDark) {
            binding.textColor = Color.WHITE
        } else {
            binding.textColor = Color.parseColor("#333333")
        }
    }

}
