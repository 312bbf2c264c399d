/*
 * Shows a star reward dialog that back press and outside touches cannot close, so the thirdText
 * tap set here is its exit; it dismisses the dialog and then runs action.
 */
package com.rainy.check.`in`.view.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.check.R
import com.rainy.check.databinding.DialogGetStarBinding
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import com.tordatix.dialog.bindDialog

class GetStarDialog {

    fun show(context: FragmentActivity, startNum : Int, action : ()->Unit){
        bindDialog {
            setLayout(R.layout.dialog_get_star)
            setCanceledOnBackPressed(false)
            setCanceledOnTouchOutside(false)
            // secondText puts a plus sign before the count, so startNum 5 shows as "+5".
            setAction { binding: DialogGetStarBinding, dialog ->
                binding.secondText.text = "+$startNum"
                binding.thirdText.setOnClickAnim {
                    dialog?.dismiss()
                    action()
                }
            }

        }.show(context)

    }


}
