/*
 * Shows the feedback form. doDataBind binds FeedVM and CommonUserVM. onViewCreated gives the view
 * model lambdas for going back, reaching the activity and choosing a feedback type, then applies
 * the optional colors. When the view model calls actionSelectType, a FeedTypeDialog opens with the
 * main and send colors, and the chosen value is written to selectDesc. A long press on the type
 * row opens DevAct, but only when AppConfig.dev.isDebug is set.
 */
package com.tordatix.base.view.fragment

import android.graphics.Color
import androidx.core.os.bundleOf
import com.rainy.base.R
import com.rainy.base.databinding.FgFeedBinding
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.config.AppConfig
import com.tordatix.base.view.act.DevAct
import com.tordatix.base.view.act.FeedAct
import com.tordatix.base.view.dialog.FeedTypeDialog
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.base.view.vm.FeedVM
import com.tordatix.utils.startAct

open class FeedFg : BaseMVVMFragment<FgFeedBinding, FeedVM> {

    private val customColor get() = arguments?.getString(FeedAct.CUSTOM_COLOR)
    private val customLColor get() = arguments?.getString(FeedAct.CUSTOM_LL_COLOR)
    private val customSendColor get() = arguments?.getString(FeedAct.CUSTOM_SUB_COLOR)

    /**
     * All three colors are optional and must be strings Color.parseColor accepts, or onViewCreated
     * throws. Null leaves the layout's own background. They are kept as arguments, so the
     * fragment that the system makes again through the no-argument form keeps them.
     */
    @JvmOverloads
    constructor(customColor: String? = null, customLColor: String? = null,  customSendColor: String? = null ) : super() {
        arguments = bundleOf(FeedAct.CUSTOM_COLOR to customColor, FeedAct.CUSTOM_LL_COLOR to customLColor, FeedAct.CUSTOM_SUB_COLOR to customSendColor)
    }

    private fun initSelectType() {
        // A new dialog is built on each call, and its colors are read from the arguments at that
        // time.
        viewModel.actionSelectType = {
            val selectTypeDialog = FeedTypeDialog(customColor, customSendColor)
            selectTypeDialog.show(requireActivity()) {
                // Stores whatever the dialog's callback passes back in selectDesc, so views bound
                // to it update.
                viewModel.selectDesc.value = it
            }
        }
    }

    override fun doDataBind() {
        binding.feedVm = viewModel
        binding.commonUserVm = CommonUserVM
    }

    override fun getContentViewId() = R.layout.fg_feed

    override fun createViewModel() = FeedVM()

    override fun onViewCreated() {
        // This runs before the other lambdas are set, so actionSelectType exists before the user
        // can act on the form.
        initSelectType()
        binding.typeItem.setOnLongClickListener {
            if (AppConfig.dev.isDebug) {
                startAct(DevAct::class.java)
            }
            // Returning true marks the long press as handled even when nothing opens, so no
            // ordinary click follows it.
            return@setOnLongClickListener true
        }
        viewModel.actionBack = { requireActivity().finish() }
        // The activity is looked up each time the view model calls this, so it throws if the
        // fragment is detached at that point.
        viewModel.actionAct = { requireActivity() }
        customColor?.let {
            binding.attachLayout.setBackgroundColor(Color.parseColor(it))
        }
        customLColor?.let {
            binding.typeItem.binding.rootLayout.setBackgroundColor(Color.parseColor(it))
            binding.contentLayout.setBackgroundColor(Color.parseColor(it))
            binding.feedbackInput.setBackgroundColor(Color.parseColor(it))
        }
        customSendColor?.let {
            // The send color also tints the type dialog built in initSelectType.
            binding.hintText.setBackgroundColor(Color.parseColor(it))
        }
    }
}
