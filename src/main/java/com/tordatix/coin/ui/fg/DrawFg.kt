/*
 * Shows the draw screen: it binds DrawVM and the shared CommonUserVM to the fg_draw layout,
 * retitles the view for VIP users and paints the bottom panel's background. The title is redrawn
 * each time vipExpire emits while the fragment's view is alive. The background is built in code
 * after the observer is registered.
 */
package com.tordatix.coin.ui.fg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgDrawBinding
import com.tordatix.coin.vm.DrawVM
import com.tordatix.utils.dp2px

class DrawFg : BaseMVVMFragment<FgDrawBinding, DrawVM>() {

    override fun getContentViewId(): Int {
        return R.layout.fg_draw
    }

    override fun doDataBind() {
        binding.drawVm = viewModel
        binding.userVm = CommonUserVM
    }

    override fun onViewCreated() {
        // Observed with the fragment's view as owner. Non-VIP users return early, so the title keeps
        // its layout text.
        CommonUserVM.vipExpire.observe(viewLifecycleOwner) {
            if (!BasicUtil.isVIP) return@observe
            // vipType 1 gets a fixed lifetime-member title. Every other VIP type gets the expiry
            // label with the observed vipExpire value appended.
            if (BasicUtil.vipType == 1) {
                binding.titleText.text = "尊享终身会员"
            } else {
                binding.titleText.text = "到期时间:" + it
            }
        }
        setParentBg()
    }

    override fun createViewModel(): DrawVM {
        return DrawVM().apply {
            // The view model reaches the host activity only through this lambda. requireActivity()
            // throws if it is invoked after the fragment has detached.
            actionAct = {
                requireActivity()
            }
        }
    }

    private fun setParentBg() {
        binding.apply {
            bottomLayout.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#FFECFBF7"),
                    Color.parseColor("#FFFCF6E7")
                )
            ).apply {
                // cornerRadii takes four x/y pairs, ordered top-left, top-right, bottom-right,
                // bottom-left. Only the two right-side corners are rounded, by 50dp each, and the
                // left corners stay square.
                cornerRadii = floatArrayOf(
                    dp2px(0f),
                    dp2px(0f),
                    dp2px(50f),
                    dp2px(50f),
                    dp2px(50f),
                    dp2px(50f),
                    dp2px(0f),
                    dp2px(0f)
                )
            }
        }
    }
}
