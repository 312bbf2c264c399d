/*
 * A compound setting row that inflates its layout as its own child through data binding. It fills
 * the arrow image, text colours, line colour and background from resources. This theme is applied
 * at construction and again on each configuration change, unless isUseConfigChange is false. The
 * switch is shown by default.
 */
package com.tordatix.ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.rainy.ui.view.R
import com.rainy.ui.view.databinding.ViewSettingItemBinding

class SettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

    companion object {
        private const val TAG = "SettingItem"
    }

    /**
     * Checked only in changeTheme. Init runs before a caller can set it, so it only affects later
     * configuration changes.
     */
    var isUseConfigChange = true

    lateinit var binding: ViewSettingItemBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_setting_item, this, true
        )
        changeTheme()
        // Set after changeTheme and never touched by it, so a configuration change keeps whatever
        // showSwitch the adapters set.
        binding.showSwitch = true
    }

    private fun changeTheme() {
        if (!isUseConfigChange) return
        // ViewSettingItemBinding's variables carry other names: its titleColor is the arrow image,
        // iconResId the title colour, dividerColor the description colour, subtitleColor the line.
        binding.apply {
            titleColor = R.drawable.view_setting_more
            iconResId = resources.getColor(R.color.setting_item_title_color)
            dividerColor = resources.getColor(R.color.setting_item_desc_color)
            subtitleColor = resources.getColor(R.color.setting_item_line_color)
            // The background is replaced too, so a background_res or background_color from the
            // adapters is lost on a configuration change.
            rootLayout.setBackgroundColor(resources.getColor(R.color.main_parent_bg_color))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }

}
