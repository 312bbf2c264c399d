/*
 * A bottom-sheet confirmation whose default texts describe logging out. The caller can replace the
 * title, description and confirm label, and the action runs only from the confirm area.
 */
package com.tordatix.coin.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogTagDeleteBinding
import com.tordatix.dialog.bottomDialog
import com.tordatix.utils.ViewAnimUtil

class TagDeleteDialog {
    fun show(
        act: FragmentActivity,
        title: String = "退出登录",
        desc: String = "是否确认退出登录？退出后重新登录,依然保留您的权益",
        sure: String = "退出",
        action: () -> Unit,
    ){
        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_tag_delete)
            setAction { it: DialogTagDeleteBinding, dialog ->
                it.tagNameText.text = desc
                it.deleteText.text = title
                it.titleText.text = sure
                // Cancel just closes the sheet without calling action.
                ViewAnimUtil.setupAnimation(it.flCancel) {
                    dialog?.dismiss()
                }
                ViewAnimUtil.setupAnimation(it.flDel) {
                    // Here the sheet closes before action runs, so the action sees the dialog
                    // already dismissed.
                    dialog?.dismiss()
                    action()
                }
            }
        }.show(act)
    }
}
