/*
 * Asks the user to confirm that their complaint is resolved, with the same CommonBottomDialog
 * styling as the other complaint dialogs. It accepts any BaseAct, not only ComplaintAct.
 */
package com.tordatix.models.complaint.dialog

import android.graphics.Color
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.base.view.dialog.CommonBottomDialog
import com.tordatix.databinding.view.gone

class ComplaintFinishDialog {

    fun showNotLoginDialog(act: BaseAct,action: () -> Unit) {
        CommonBottomDialog().show(act, { binding ->
            binding.buttonBar.setBackgroundColor(Color.WHITE)
            binding.frameBottom.setBackgroundColor(Color.parseColor("#2196F3"))
            binding.cancelText.text = "温馨提示"
            binding.extraText.setTextColor(Color.BLACK)
            binding.confirmText.setTextColor(Color.BLACK)
            binding.frameTop.gone(true)
            binding.extraText.text = "确认"
            binding.confirmText.text = "点击确认表示您的问题已经得到解决，投诉单将被标记为已完成状态。\n\n确定要继续吗？"
        }, {
        }, {
            // The caller's action is invoked only from this third callback, since the second one
            // does nothing.
            action()
        })
    }
}
