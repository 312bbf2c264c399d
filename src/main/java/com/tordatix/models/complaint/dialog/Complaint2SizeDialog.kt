/*
 * Shows a reminder to users with repeated complaints through the shared CommonBottomDialog. The
 * first lambda restyles the layout, hides its top frame and sets the title, message and an
 * email-contact label; the second callback is empty and the third calls BasicUtil.sendEmail().
 */
package com.tordatix.models.complaint.dialog

import android.graphics.Color
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.dialog.CommonBottomDialog
import com.tordatix.databinding.view.gone
import com.tordatix.models.complaint.act.ComplaintAct

/**
 *  @说明 2次投诉的提醒弹窗
 */
class Complaint2SizeDialog() {

    fun showNotLoginDialog(act: ComplaintAct) {
        CommonBottomDialog().show(act, { binding ->
            binding.buttonBar.setBackgroundColor(Color.WHITE)
            binding.frameBottom.setBackgroundColor(Color.parseColor("#2196F3"))
            binding.cancelText.text = "邮件联系"
            binding.extraText.setTextColor(Color.BLACK)
            binding.confirmText.setTextColor(Color.BLACK)
            binding.frameTop.gone(true)
            binding.extraText.text = "温馨提示"
            binding.confirmText.text = "我们发现您已有多次投诉记录，如果问题依然没有得到解决，建议您通过邮件联系我们，我们将为您提供更专业的服务。\n\n是否继续提交新的投诉？\""
        }, {
        }, {
            BasicUtil.sendEmail()
        })
    }
}
