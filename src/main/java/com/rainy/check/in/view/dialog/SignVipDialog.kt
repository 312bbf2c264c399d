/*
 * Shows a bottom sheet for the membership offer whose layout is driven by a SignVipVM bound as its
 * viewModel.
 */
package com.rainy.check.`in`.view.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.check.R
import com.rainy.check.databinding.DialogSignVipBinding
import com.rainy.check.`in`.view.vm.SignVipVM
import com.tordatix.dialog.bottomDialog

class SignVipDialog {

    fun show(act : FragmentActivity, action : ()->Unit){
        bottomDialog {
            setLayout(R.layout.dialog_sign_vip)
            setRadius(40f)
            setDimAmount(0.7f)
            setAction { binding: DialogSignVipBinding, dialog ->
                binding.viewModel = SignVipVM().apply {
                    this.actionAct = { act }
                    this.actionClick = {
                        dialog?.dismiss()
                    }
                    this.actionVipDuiHuan = action
                }
            }


        }.show(act)
    }


}
