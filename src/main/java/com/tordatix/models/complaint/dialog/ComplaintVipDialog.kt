/*
 * Tells a logged-in ComplaintAct user that no VIP benefit was found, reusing the styling of the
 * other complaint dialogs on CommonBottomDialog.
 */
package com.tordatix.models.complaint.dialog

import android.graphics.Color
import com.tordatix.base.view.dialog.CommonBottomDialog
import com.tordatix.databinding.view.gone
import com.tordatix.models.complaint.act.ComplaintAct

/**
 *  @说明 投诉页未检测到VIP权益的提醒弹窗
 */
class ComplaintVipDialog() {

    fun showVIPPaymentDialog(act: ComplaintAct) {
        CommonBottomDialog().show(act, { binding ->
            binding.buttonBar.setBackgroundColor(Color.WHITE)
            binding.frameBottom.setBackgroundColor(Color.parseColor("#2196F3"))
            binding.cancelText.text = "确认"
            binding.extraText.setTextColor(Color.BLACK)
            binding.confirmText.setTextColor(Color.BLACK)
            binding.frameTop.gone(true)
            binding.extraText.text = "未检测到VIP权益"
            // The message says the benefit may sit on an account tied to a different login method,
            // explains how to switch, and points to customer service otherwise; both later
            // callbacks are empty, so neither does anything.
            binding.confirmText.text = "检测到您已登录，但当前账号暂无VIP会员权益。\n\n🤔 可能的原因：\n• 您可能登录了错误的账号\n• VIP权益绑定在其他登录方式的账号上\n\n⚠️ 请确认登录方式：\n• 之前微信登录→请切换到微信登录\n• 之前QQ登录→请切换到QQ登录\n• 之前手机号登录→请切换到手机号登录\n\n📱 切换方式：\n退出当前账号 → 返回主界面 → 点击头像 → 选择正确登录方式\n\n如确认登录无误，请联系客服处理。"
        }, {
        }, {
        })
    }
}
