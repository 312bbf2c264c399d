/*
 * Opens a bottom sheet with 40f corner radius and 0.7f dim that explains signing, and whose
 * firstText opens a help web page.
 */
package com.rainy.check.`in`.view.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.check.R
import com.rainy.check.databinding.DialogSignInfoBinding
import com.tordatix.base.ktx.startWebAct
import com.tordatix.base.utils.BasicUtil
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import com.tordatix.dialog.bottomDialog

class SignInfoDialog {

    fun show(context: FragmentActivity){
        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_sign_info)
            setAction { binding: DialogSignInfoBinding, dialog ->

                binding.firstText.setOnClickAnim {
                    // The sheet is not dismissed here, so it is left open when the web page is
                    // started.
                    BasicUtil.startWebAct("https://help.example/sign-info")
                }
            }


        }.show(context)
    }


}
