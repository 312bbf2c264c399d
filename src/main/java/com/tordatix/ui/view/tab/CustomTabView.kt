/*
 * Inflates a single tab from a data-binding layout and forwards taps to a supplied action.
 */
package com.tordatix.ui.view.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.rainy.ui.view.R
import com.rainy.ui.view.databinding.ViewCustomTabBinding

class CustomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: ViewCustomTabBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_custom_tab, this, true
        )
    }

    fun setOnClick(action: () -> Unit) {
        binding.root.run {
            setOnClickListener {
                // Only a tab whose showIcon is false runs the action, so tapping the already
                // selected tab does nothing. showIcon is set true after the action, which has just
                // cleared it on all tabs.
                if (binding.showIcon == false) {
                    action()
                    binding.showIcon = true
                }
            }
        }
    }
}
