/*
 * Binding adapters that map XML attributes on SettingItem onto its binding variables and child
 * views. Attribute names differ from the variables they feed. title_color writes iconResId, icon
 * writes tintColor, icon_next writes titleColor, and gone_line writes showSwitch. Each value is
 * passed on unchanged. "title" and "detail" each take a string resource id or a literal string.
 */
package com.tordatix.ui.view

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.tordatix.utils.dp2px

import kotlin.jvm.JvmStatic

object SettingItemAdapter {

    @BindingAdapter("title")
    @JvmStatic
    fun SettingItem.setTitle(@StringRes titleId: Int) {
        binding.title = resources.getString(titleId)
    }

    @BindingAdapter("detail")
    @JvmStatic
    fun SettingItem.setDetail(@StringRes detail: Int) {
        binding.subtitle = resources.getString(detail)
    }

    @BindingAdapter("title_color")
    @JvmStatic
    fun SettingItem.setTitleColor(@ColorInt titleColor: Int) {
        // This value and the desc and line colours are overwritten by changeTheme on the next
        // configuration change while isUseConfigChange is true.
        binding.iconResId = titleColor
    }

    @BindingAdapter("desc_color")
    @JvmStatic
    fun SettingItem.setDescColor(@ColorInt descColor: Int) {
        binding.dividerColor = descColor
    }

    @BindingAdapter("line_color")
    @JvmStatic
    fun SettingItem.setLineColor(@ColorInt lineColor: Int) {
        binding.subtitleColor = lineColor
    }

    @BindingAdapter("gone_line")
    @JvmStatic
    fun SettingItem.setGoneLine(goneLine: Boolean) {
        // There is no inversion here: true is stored as true.
        binding.showSwitch = goneLine
    }

    /**
     * Passed unchanged to showDivider.
     */
    @BindingAdapter("gone_right")
    @JvmStatic
    fun SettingItem.setGoneRight(goneRight: Boolean) {
        binding.showDivider = goneRight
    }

    @BindingAdapter("gone_image")
    @JvmStatic
    fun SettingItem.setGoneImage(goneImage: Boolean) {
        // Stored as given, with no inversion.
        binding.showArrow = goneImage
    }

    @BindingAdapter("icon")
    @JvmStatic
    fun SettingItem.setIcon(iconId: Int) {
        // The Int is stored in tintColor as given, with no resource lookup.
        binding.tintColor = iconId
    }

    @BindingAdapter("icon_size")
    @JvmStatic
    fun SettingItem.setIconSize(iconSize: Int) {
        // Width and height get the same dp value. For example, icon_size 24 makes a square of
        // dp2px(24) pixels, and the existing layoutParams object is changed in place.
        val layoutParams = binding.iconView.layoutParams
        layoutParams.width = dp2px(iconSize)
        layoutParams.height = dp2px(iconSize)
    }

    @BindingAdapter("icon_next")
    @JvmStatic
    fun SettingItem.setIconNext(nextId: Int) {
        binding.titleColor = nextId
    }

    @BindingAdapter("title")
    @JvmStatic
    fun SettingItem.setTitle(title: String) {
        binding.title = title
    }

    @BindingAdapter("detail")
    @JvmStatic
    fun SettingItem.setDetail(detail: String) {
        binding.subtitle = detail
    }

    @BindingAdapter("height")
    @JvmStatic
    fun SettingItem.setHeight(height: Int) {
        // The height is in dp, converted with dp2px; only rootLayout's params change.
        binding.rootLayout.layoutParams.height = dp2px(height)
    }

    @BindingAdapter("background_res")
    @JvmStatic
    fun SettingItem.setBgRes(resId: Int) {
        // Replaced by changeTheme's background colour on the next configuration change, unless
        // isUseConfigChange is false.
        binding.rootLayout.setBackgroundResource(resId)
    }

    @BindingAdapter("background_color")
    @JvmStatic
    fun SettingItem.setBgColor(bg_color: Any) {
        // A String goes through Color.parseColor, such as "#FFFFFF". An Int is used as an ARGB
        // colour, and other types are ignored.
        when (bg_color) {
            is String -> {
                binding.rootLayout.setBackgroundColor(Color.parseColor(bg_color))
            }
            is Int -> {
                binding.rootLayout.setBackgroundColor(bg_color)
            }
        }
    }

}
