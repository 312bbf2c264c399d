package com.rainy.check.`in`.view.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.check.R
import com.rainy.check.databinding.DialogSignAutoTimeBinding
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import com.tordatix.dialog.bindDialog

class SignAutoTimeDialog {

    fun show(context: FragmentActivity,action : ()->Unit){

        // Back press and outside touch are disabled, so tapping firstText is the only exit, and it
        // always runs action.
        bindDialog {
            setCanceledOnBackPressed(false)
            setCanceledOnTouchOutside(false)
            setLayout(R.layout.dialog_sign_auto_time)
            setAction { binding: DialogSignAutoTimeBinding, dialog ->

                binding.firstText.setOnClickAnim {
                    dialog?.dismiss()
                    action()
                }
            }

        }.show(context)
    }


}
