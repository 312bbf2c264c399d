/*
 * Shows the star prompt dialog only while a stored boolean flag is still false, and sends its two
 * taps to action or cancel. The flag is read, set to true, and only then is the dialog built and
 * shown.
 */
package com.rainy.check.`in`.view.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.check.R
import com.rainy.check.databinding.DialogStarShowBinding
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import com.tordatix.dialog.bindDialog
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spPutBoolean

class ShowGetStarDialog {
    fun show(context: FragmentActivity, cancel:()-> Unit,action:()->Unit){
        // The dialog is shown only once
        if(spGetBoolean("com.tordatix.common.starKEY_VIP_SHOW",false)){
            // On this early return neither cancel nor action runs, so callers must not wait on
            // either callback.
            return
        }
        // The flag is stored before showing, so later calls still return early even if the user
        // leaves through firstImage.
        spPutBoolean("com.tordatix.common.starKEY_VIP_SHOW",true)
        bindDialog {
            setCanceledOnBackPressed(false)
            setCanceledOnTouchOutside(false)
            setLayout(R.layout.dialog_star_show)
            setAction { binding: DialogStarShowBinding, dialog ->
                binding.firstText.setOnClickAnim {
                    dialog?.dismiss()
                    action()
                }
                binding.firstImage.setOnClickAnim {
                    dialog?.dismiss()
                    cancel()
                }
            }

        }.show(context)
    }
}
