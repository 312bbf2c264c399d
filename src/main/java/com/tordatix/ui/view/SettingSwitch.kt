/*
 * Compound switch row that inflates a data-bound layout into itself. It colors that layout from
 * resources when it is built and again on every configuration change, and it starts with the line
 * and the icon both visible.
 */
package com.tordatix.ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.rainy.ui.view.R
import com.rainy.ui.view.databinding.ViewSettingSwitchBinding

class SettingSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: ViewSettingSwitchBinding

    init {
        // Passing attachToParent as true adds the inflated root as a child of this LinearLayout.
        // The binding has to be assigned here, before changeTheme reads it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_setting_switch,
            this,
            true
        )
        changeTheme()
        binding.backgroundVisible = true
        binding.iconVisible = true
    }

    /**
     * Overwrites textColor, the line color and the root background, so on a configuration change
     * any values set through the title_color, line_color or background_color adapters are
     * replaced.
     */
    private fun changeTheme() {
        binding.textColor = resources.getColor(R.color.setting_item_title_color)
        binding.background = resources.getColor(R.color.setting_item_line_color)
        binding.rootLayout.setBackgroundColor(resources.getColor(R.color.main_parent_bg_color))
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Resources resolve against the new configuration, so the colors are read again here.
        changeTheme()
    }
}
