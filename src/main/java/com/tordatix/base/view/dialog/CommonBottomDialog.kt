/*
 * Shows a rounded, dimmed bottom sheet with two tappable frames after letting the caller adjust
 * the binding; each frame dismisses the sheet before running its own callback.
 */
package com.tordatix.base.view.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.base.R
import com.rainy.base.databinding.DialogCommonBottomBinding
import com.tordatix.dialog.bottomDialog
import com.tordatix.utils.ViewAnimUtil

class CommonBottomDialog {

    fun show(act: FragmentActivity, function: ((DialogCommonBottomBinding) -> Unit)? = null, function1: (() -> Unit)? = null, actionSure: () -> Unit) {
        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_common_bottom)
            setAction { binding: DialogCommonBottomBinding, dialog ->
                function?.invoke(binding)
                // The top frame runs the optional function1, while the bottom frame always runs
                // the required actionSure.
                ViewAnimUtil.setupAnimation(binding.frameTop) { dialog?.dismiss(); function1?.invoke() }
                ViewAnimUtil.setupAnimation(binding.frameBottom) { dialog?.dismiss(); actionSure() }
            }
        }.show(act)
    }

}
