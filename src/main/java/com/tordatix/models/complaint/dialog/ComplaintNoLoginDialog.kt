/*
 * Tells a ComplaintAct user they are not logged in, restyling the shared CommonBottomDialog layout
 * and hiding its top frame.
 */
package com.tordatix.models.complaint.dialog

import android.graphics.Color
import com.tordatix.base.view.dialog.CommonBottomDialog
import com.tordatix.databinding.view.gone
import com.tordatix.models.complaint.act.ComplaintAct

/**
 *  @说明 投诉页未登录的提醒弹窗
 */
class ComplaintNoLoginDialog() {

    fun showNotLoginDialog(act: ComplaintAct) {
        CommonBottomDialog().show(act, { binding ->
            binding.buttonBar.setBackgroundColor(Color.WHITE)
            binding.frameBottom.setBackgroundColor(Color.parseColor("#2196F3"))
            binding.cancelText.text = "确认"
            binding.extraText.setTextColor(Color.BLACK)
            binding.confirmText.setTextColor(Color.BLACK)
            binding.frameTop.gone(true)
            binding.extraText.text = "账号未登录"
            // The message asks the user to log back in with their original login method, because
            // another method will not find the account; both later callbacks are empty, so the
            // dialog only informs.
            binding.confirmText.text = "检测到您当前未登录账号，无法享受会员服务。\n\n⚠️ 重要提醒：\n• 请使用【原登录方式】重新登录\n• 微信登录→必须继续用微信登录\n• QQ登录→必须继续用QQ登录\n• 手机号登录→必须继续用手机号登录\n• 换用其他登录方式将无法找到您的账号信息\n\n📱 登录方式：\n返回主界面 → 点击头像 → 选择对应登录方式\n\n登录成功后即可享受专属会员服务"
        }, {
        }, {
        })
    }
}
