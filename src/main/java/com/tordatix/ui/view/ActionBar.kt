/*
 * A compound view that inflates the action bar layout as its own child through data binding, then
 * sets the title colour and back icon from resources. Both are set again on each configuration
 * change. A resource that differs by configuration is picked up then, and a colour or icon set
 * through the adapters is replaced.
 */
package com.tordatix.ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.rainy.ui.view.R
import com.rainy.ui.view.databinding.ViewActionBarBinding

class ActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

    lateinit var binding: ViewActionBarBinding

    init {
        // With attachToParent true, this LinearLayout becomes the layout's parent; binding must be
        // set before changeTheme, which reads it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_action_bar, this, true
        )
        changeTheme()
    }

    private fun changeTheme() {
        binding.apply {
            textColor = resources.getColor(R.color.action_bar_title_color)
            iconResId = R.drawable.view_action_back
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }

}
