/*
 * Data-binding adapters that map custom XML attributes of SettingSwitch onto variables of its
 * binding, or directly onto its inner root layout and switch button. The checked attribute works
 * two ways: setChecked writes the state, addCheckedChange registers the checkedChange event, and
 * getChecked reads the state back after that event fires.
 */
package com.tordatix.ui.view

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.tordatix.utils.dp2px
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

object SettingSwitchAdapter {
    @JvmStatic
    @BindingAdapter("checked")
    fun setChecked(settingSwitch: SettingSwitch, checked: Boolean) {
        settingSwitch.binding.switchButton.isChecked = checked
    }

    @JvmStatic
    @BindingAdapter("height")
    fun setHeight(settingSwitch: SettingSwitch, height: Int) {
        // Treats the value as dp, converts it to pixels with dp2px, and changes the height on the
        // root layout's existing params in place. Those params exist because the layout was
        // inflated into the SettingSwitch.
        settingSwitch.binding.rootLayout.layoutParams.height = dp2px(height)
    }

    @JvmStatic
    @BindingAdapter("gone_line")
    fun setGoneLine(settingSwitch: SettingSwitch, visibility: Boolean) {
        settingSwitch.binding.backgroundVisible = visibility
    }

    @JvmStatic
    @BindingAdapter("gone_image")
    fun setGoneImage(settingSwitch: SettingSwitch, visibility: Boolean) {
        settingSwitch.binding.iconVisible = visibility
    }


    @JvmStatic
    @BindingAdapter("title")
    fun setTitle(settingSwitch: SettingSwitch, title: String) {
        settingSwitch.binding.title = title
    }

    /**
     * Second overload for the title attribute. Binding picks an overload by the argument's type,
     * so a string resource id is resolved to text here.
     */
    @JvmStatic
    @BindingAdapter("title")
    fun setTitle(settingSwitch: SettingSwitch, @StringRes title: Int) {
        settingSwitch.binding.title =  settingSwitch.resources.getString(title)
    }

    @JvmStatic
    @BindingAdapter("title_color")
    fun setTitleColor(settingSwitch: SettingSwitch, @ColorInt titleColor: Int) {
        settingSwitch.binding.textColor = titleColor
    }

    @JvmStatic
    @BindingAdapter("line_color")
    fun setLineColor(settingSwitch: SettingSwitch, @ColorInt lineColor: Int) {
        settingSwitch.binding.background = lineColor
    }


    @JvmStatic
    @BindingAdapter("background_color")
    fun setBgColor(settingSwitch: SettingSwitch, background: Any) {
        // A String goes through Color.parseColor, for example "#FF0000", which throws
        // IllegalArgumentException if the text is not a recognised color. An Int is used as the
        // color itself, and values of any other type are ignored.
        when (background) {
            is String -> settingSwitch.binding.rootLayout.setBackgroundColor(Color.parseColor(background))
            is Int -> settingSwitch.binding.rootLayout.setBackgroundColor(background)
        }
    }

    @JvmStatic
    @BindingAdapter("background_res")
    fun setBgRes(settingSwitch: SettingSwitch, bgRes: Int) {
        settingSwitch.binding.rootLayout.setBackgroundResource(bgRes)
    }

    @JvmStatic
    @BindingAdapter("icon")
    fun setIcon(settingSwitch: SettingSwitch, iconRes: Int) {
        settingSwitch.binding.iconRes = iconRes
    }

    @JvmStatic
    @BindingAdapter("onChange")
    fun setChange(settingSwitch: SettingSwitch, action: (Boolean) -> Unit) {
        // The switch keeps a single checked-change listener, so this adapter and addCheckedChange
        // replace each other. Whichever is bound last receives the changes.
        settingSwitch.binding.switchButton.setOnCheckedChangeListener { _, b ->
            action.invoke(b)
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "checked", event = "checkedChange")
    fun getChecked(settingSwitch: SettingSwitch): Boolean {
        // Called after checkedChange fires, so the switch's current state is copied back into the
        // bound property.
        return settingSwitch.binding.switchButton.isChecked
    }

    @JvmStatic
    @BindingAdapter(value = ["checkedChange"], requireAll = false)
    fun addCheckedChange(settingSwitch: SettingSwitch, listener: InverseBindingListener?) {
        // A null listener still installs a listener that does nothing, which clears any onChange
        // action bound earlier.
        settingSwitch.binding.switchButton.setOnCheckedChangeListener { _, _ -> listener?.onChange() }
    }
}
