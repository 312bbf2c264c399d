/*
 * Drawer fragment that binds DrawerVM and CommonUserVM to its layout and sets a top-to-bottom
 * two-color gradient background with rounded right-hand corners on binding.o.
 */
package com.tordatix.coin.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgDrawerBinding
import com.tordatix.coin.vm.DrawerVM
import com.tordatix.utils.dp2px

class DrawerFg : BaseMVVMFragment<FgDrawerBinding, DrawerVM>() {

    override fun doDataBind() {
        binding.k(viewModel)
        binding.j(CommonUserVM)
    }

    private fun setParentBg() {
        binding.o.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                Color.parseColor("#FFECFBF7"), Color.parseColor("#FFFCF6E7")
            )
        ).apply {
            // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the two right corners get 50dp.
            cornerRadii = floatArrayOf(
                dp2px(0f), dp2px(0f),
                dp2px(50f), dp2px(50f),
                dp2px(50f), dp2px(50f),
                dp2px(0f), dp2px(0f)
            )
        }
    }

    override fun onViewCreated() {
        setParentBg()
    }

    override fun getContentViewId(): Int = R.layout.fg_drawer

    override fun createViewModel(): DrawerVM = DrawerVM().also {
        // The view model receives a lambda rather than the activity, so requireActivity() runs
        // only when the view model invokes it.
        it.setActionAct { requireActivity() }
    }
}
