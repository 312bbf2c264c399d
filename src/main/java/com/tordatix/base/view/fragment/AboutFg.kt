/*
 * Shows the app's about screen. doDataBind binds AboutVM and the shared CommonUserVM to the layout
 * and fills the view model with the app's name, logo and version name. onViewCreated makes the
 * action bar's back button finish the activity and applies the optional background colors. A click
 * on the privacy row opens ProCenterAct and passes the same two color strings along. The colors
 * are read from the fragment arguments on each access, not held in fields.
 */
package com.tordatix.base.view.fragment

import com.tordatix.ui.view.setBack
import android.graphics.Color
import androidx.core.os.bundleOf
import com.rainy.base.R
import com.rainy.base.databinding.FgAboutBinding
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.view.act.AboutAct
import com.tordatix.base.view.act.ProCenterAct
import com.tordatix.base.view.vm.AboutVM
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.utils.appLogo
import com.tordatix.utils.appName
import com.tordatix.utils.appVersionName
import com.tordatix.utils.startAct

open class AboutFg : BaseMVVMFragment<FgAboutBinding, AboutVM> {

    /**
     * Null when there are no arguments or the key holds null; otherwise the color for the content
     * area.
     */
    private val customColor get() = arguments?.getString(AboutAct.CUSTOM_COLOR)
    /**
     * Color for the three item rows; the same null rule applies.
     */
    private val customLColor get() = arguments?.getString(AboutAct.CUSTOM_LL_COLOR)

    /**
     * Each color must be a string Color.parseColor accepts, such as "#RRGGBB", or onViewCreated
     * throws. Null leaves the layout's own background. They are kept as arguments, so the
     * fragment that the system makes again through the no-argument form keeps them.
     */
    @JvmOverloads
    constructor(customColor: String? = null, customLColor: String? = null ) : super() {
        // A null color is stored as a null entry, so the getters return null and the matching let
        // block in onViewCreated is skipped.
        arguments = bundleOf(AboutAct.CUSTOM_COLOR to customColor, AboutAct.CUSTOM_LL_COLOR to customLColor)
    }

    override fun doDataBind() {
        binding.aboutVm = viewModel
        binding.commonUserVm = CommonUserVM
        viewModel.appName.value = appName
        viewModel.appLogo.value = appLogo
        viewModel.appVersion.value = appVersionName
    }

    override fun getContentViewId() = R.layout.fg_about

    override fun createViewModel() = AboutVM().apply {
        // The lambda resolves the activity only when the view model calls it; requireActivity
        // throws if the fragment is not attached at that moment.
        actAction = { requireActivity() }
    }

    override fun onViewCreated() {
        binding.actionBar.setBack { requireActivity().finish() }
        customColor?.let {
            binding.contentLayout.setBackgroundColor(Color.parseColor(it))
        }
        customLColor?.let {
            // The one color string is parsed separately for each of the version, contact and
            // privacy rows.
            binding.versionItem.binding.rootLayout.setBackgroundColor(Color.parseColor(it))
            binding.contactItem.binding.rootLayout.setBackgroundColor(Color.parseColor(it))
            binding.privacyItem.binding.rootLayout.setBackgroundColor(Color.parseColor(it))
        }
        binding.privacyItem.setOnClickListener {
            startAct(ProCenterAct::class.java) {
                // The extras use literal keys, not the AboutAct constants used for this fragment's
                // arguments.
                putExtra("CUSTOM_COLOR", customColor)
                putExtra("CUSTOM_LL_COLOR", customLColor)
            }
        }
    }

}
