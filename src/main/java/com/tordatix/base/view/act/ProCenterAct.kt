/*
 * Shows the privacy centre screen through the shared MVVM base activity, binding ProCenterVM into
 * the layout and making the action bar's back action finish the activity. A caller can pass colour
 * strings as intent extras to recolour the page background and the four item rows.
 */
package com.tordatix.base.view.act

import com.tordatix.ui.view.setBack
import android.graphics.Color
import com.rainy.base.R
import com.rainy.base.databinding.ActProCenterBinding
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.base.view.vm.ProCenterVM
import com.tordatix.ui.view.ActionBarAdapter

class ProCenterAct : BaseMVVMActivity<ActProCenterBinding, ProCenterVM>() {
    override fun getContentViewId(): Int = R.layout.act_pro_center


    override fun getPageName(): String = "隐私中心"

    override fun doDataBind() {
        binding.vm = viewModel
    }

    override fun onCreate() {
        val actionBar = binding.actionBar
        actionBar.setBack { finish() }

        // Either extra may be absent, and an absent one leaves the layout's own colour in place.
        // Color.parseColor throws IllegalArgumentException if the string is not in a form it
        // accepts, such as "#RRGGBB" or "#AARRGGBB".
        val customColor = intent.getStringExtra(CUSTOM_COLOR)
        val customLlColor = intent.getStringExtra(CUSTOM_LL_COLOR)
        if (customColor != null) binding.containerLayout.setBackgroundColor(Color.parseColor(customColor))
        // One colour string is applied to the root layout of all four item rows, so the rows
        // cannot be given different colours.
        if (customLlColor != null) {
            binding.agreementItem.binding.rootLayout.setBackgroundColor(Color.parseColor(customLlColor))
            binding.privacyItem.binding.rootLayout.setBackgroundColor(Color.parseColor(customLlColor))
            binding.personalInfoItem.binding.rootLayout.setBackgroundColor(Color.parseColor(customLlColor))
            binding.thirdPartyItem.binding.rootLayout.setBackgroundColor(Color.parseColor(customLlColor))
        }
    }

    override fun createViewModel(): ProCenterVM  = ProCenterVM()

    override fun isAdInsertAd(): Boolean {
        return false
    }
    /**
     * Intent extra keys that callers use to pass the two colour strings.
     */
    companion object{
        const val CUSTOM_COLOR = "CUSTOM_COLOR"
        const val CUSTOM_LL_COLOR = "CUSTOM_LL_COLOR"
    }
}
