/*
 * Binding adapters for the select, info, icon and color attributes; each writes one value into the
 * tab's binding variables, and CustomBottomTabView also calls them directly as extensions.
 */
package com.tordatix.ui.view.tab

import androidx.databinding.BindingAdapter

object CustomTabViewAdapter {
    @JvmStatic
    @BindingAdapter("select")
    fun CustomTabView.setSelect(select: Boolean) {
        binding.showIcon = select
    }

    @JvmStatic
    @BindingAdapter("info")
    fun CustomTabView.setTitle(into: String) {
        binding.title = into
    }

    @JvmStatic
    @BindingAdapter("icon")
    fun CustomTabView.setIcon(iconResId: Int) {
        binding.iconResId = iconResId
    }

    @JvmStatic
    @BindingAdapter("color")
    fun CustomTabView.setTextColor(color: String) {
        binding.backgroundColor = color
    }
}
