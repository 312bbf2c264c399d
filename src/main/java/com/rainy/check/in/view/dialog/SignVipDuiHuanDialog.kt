/*
 * Asks the user to confirm spending points for membership, showing the cost taken from star. Back
 * press and outside touches are disabled, so the two taps set here are the only exits.
 */
package com.rainy.check.`in`.view.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.check.R
import com.rainy.check.databinding.DialogSignDuihuanBinding
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import com.tordatix.dialog.bindDialog

class SignVipDuiHuanDialog {

    fun show(context: FragmentActivity,star:String,action : ()->Unit){

        bindDialog {
            setCanceledOnBackPressed(false)
            setCanceledOnTouchOutside(false)
            setLayout(R.layout.dialog_sign_duihuan)
            // star is inserted as given with no formatting, so star "50" places 50 in the message.
            setAction { binding: DialogSignDuihuanBinding, dialog ->
                binding.secondText.text = "消耗${star}积分兑换会员"

                // Closing never calls action; only firstText does, after dismissing.
                binding.firstImage.setOnClickAnim {
                    dialog?.dismiss()
                }
                binding.firstText.setOnClickAnim {
                    dialog?.dismiss()
                    action()
                }
            }

        }.show(context)
    }


}
