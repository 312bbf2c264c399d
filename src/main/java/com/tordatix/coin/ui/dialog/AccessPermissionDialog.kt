package com.tordatix.coin.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogAccessPermissionBinding
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.dialog.bottomDialog

/**
 * A bottom sheet whose open button runs the caller's action.
 */
class AccessPermissionDialog {
    fun showDialog(context: FragmentActivity, action: () -> Unit){
        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_access_permission)
            setAction { binding: DialogAccessPermissionBinding, dialog ->
                ViewBindingAdapter.setOnClickAnim(binding.tvOpen) {
                    // The caller's action runs first, and only then does the dialog dismiss.
                    action()
                    dialog?.dismiss()
                }
            }
        }.show(context)
    }
}
