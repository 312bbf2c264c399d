/*
 * Offers a make-up sign-in that depends on a rewarded ad. firstImage only closes the dialog, and
 * action can run only through the ad's reward path.
 */
package com.rainy.check.`in`.view.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.check.R
import com.rainy.check.databinding.DialogSignNeedBinding
import com.rainy.check.`in`.utils.TaskUtil
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import com.tordatix.dialog.bindDialog
import com.tordatix.utils.toast

class SignNeedStarDialog {

    fun show(context: FragmentActivity,action : ()->Unit){
        bindDialog {
            setCanceledOnBackPressed(false)
            setCanceledOnTouchOutside(false)
            setLayout(R.layout.dialog_sign_need)
            setAction { binding: DialogSignNeedBinding, dialog ->
                binding.firstImage.setOnClickAnim {
                    dialog?.dismiss()
                }
                binding.firstText.setOnClickAnim {
                    dialog?.dismiss()
                    // The dialog is dismissed before adReward is called. action is passed as the
                    // first callback; the second callback only shows a toast, so action never runs
                    // from it.
                    TaskUtil.adReward(context, { action() }, {
                        toast("需要观看完整视频才能补签到")
                    })
                }
            }

        }.show(context)


    }


}
