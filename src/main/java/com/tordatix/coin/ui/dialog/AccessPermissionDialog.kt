/*
 * Shows a rounded, dimmed bottom sheet asking for access, and runs the caller's action when its
 * open button is tapped.
 */
package com.tordatix.coin.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogAccessPermissionBinding
import com.tordatix.dialog.bottomDialog
import com.tordatix.databinding.view.setOnClickAnim

class AccessPermissionDialog {
    fun showDialog(context: FragmentActivity, action: () -> Unit){
        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_access_permission)
            setAction { binding: DialogAccessPermissionBinding, dialog ->
                binding.tvOpen.setOnClickAnim {
                    action()
                    dialog?.dismiss()
                }
            }
        }.show(context)
    }
}
