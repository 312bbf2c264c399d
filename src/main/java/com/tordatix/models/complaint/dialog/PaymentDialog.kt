/*
 * Decides whether a complaint can be filed for a ComplaintAct and, if so, runs a bottom-sheet
 * complaint form. show checks login, VIP status, pending complaints and completed complaint count
 * in that order, and the first failing check hands off to another dialog or a toast. The form
 * loads the user's orders to capture an order id, tracks the input length to style the submit
 * button, and lets the user pick or clear one image. Submitting sends the text, title, image path
 * and order id through SubmitComplaint, whose callback closes the sheet and posts a refresh event.
 */
package com.tordatix.models.complaint.dialog

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.rainy.base.R
import com.rainy.base.databinding.DialogPaymentIssueBinding
import com.tordatix.base.utils.BasicUtil
import com.tordatix.databinding.imageView.loadRoundedCorners
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.dialog.bottomDialog
import com.tordatix.log.KLog
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.models.complaint.event.RefreshComplaintEvent
import com.tordatix.models.complaint.utils.ComPlaintSelect
import com.tordatix.models.complaint.utils.ComplaintOrder
import com.tordatix.models.complaint.utils.SubmitComplaint
import com.tordatix.utils.toast

/**
 * 投诉弹窗类
 */
class PaymentDialog {

    /** 上传中 */
    private var isUpload = false

    /**
     * Both limits are compared against a character count; the maximum only appears in the counter
     * label here.
     */
    companion object {
        /** 字数上限 */
        private const val MAX_CHAR_COUNT = 100

        /** 字数下限 */
        private const val MIN_CHAR_COUNT = 10
    }

    /** 最后订单ID */
    private var lastOrderId: Long? = null

    /** 选中的图片路径 */
    private var selectedImagePath: String? = null

    /**
     * 显示投诉弹窗
     * @param act 页面
     * @param title 标题
     */
    fun show(act: ComplaintAct, title: String) {
        // 检查是否已经登录
        if (!BasicUtil.isLogin()) {
            // 调用提示用户未登录弹窗
            ComplaintNoLoginDialog().showNotLoginDialog(act)
            return
        }
        // VIP is checked only after login, so a logged-out user sees the login prompt rather than
        // the VIP one.
        if (!BasicUtil.isVIP()) {
            ComplaintVipDialog().showVIPPaymentDialog(act)
            return
        }
        // A complaint still in progress blocks a new one before the completed-count check is
        // reached.
        if (act.hasActiveComplaints()) {
            toast("您还有投诉单正在处理中，请耐心等待处理结果")
            return
        }
        //有多张已完成投诉单
        if (act.hasMultipleCompletedComplaints()) {
            showMultipleCompletedDialog(act)
            return
        }
        // 显示支付问题投诉弹窗
        showComplaintDialog(act, title)
    }

    /**
     * 显示投诉弹窗
     */
    private fun showComplaintDialog(act: ComplaintAct, title: String) {
        bottomDialog {
            setLayout(R.layout.dialog_payment_issue)
            // Each opening of the sheet registers fresh listeners on the new binding, while the
            // upload flag, order id and image path live on this instance and carry over between
            // openings.
            setAction { binding: DialogPaymentIssueBinding, dialog ->
                // 设置标题
                binding.tvDialogTitle.text = title
                // 初始化提交按钮为禁用状态
                updateSubmitButtonState(binding, false)
                // 用户订单列表
                ComplaintOrder.loadUserOrderList(act) { orderId ->
                    lastOrderId = orderId
                }
                // 添加文本监听器
                binding.etProblemInput.addTextChangedListener(object : TextWatcher {

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // The counter and the button state follow the raw length, spaces included:
                    // typing "hello" gives "5/100" and a disabled button, and the tenth character
                    // enables it.
                    override fun afterTextChanged(s: Editable?) {
                        val length = s?.length ?: 0
                        binding.tvCharCount.text = "$length/$MAX_CHAR_COUNT"
                        val isValid = length >= MIN_CHAR_COUNT
                        updateSubmitButtonState(binding, isValid)
                    }
                })

                // 关闭按钮点击事件
                binding.ivClose.setOnClickListener {
                    dialog?.dismiss()
                }

                // 点击添加图片按钮选择图片
                binding.flAddImage.setOnClickListener {
                    // The chosen path replaces any earlier one, so only a single image is kept.
                    ComPlaintSelect.select(act) { path ->
                        selectedImagePath = path
                        showSelectedImage(binding, path)
                    }
                }
                // 清除图片按钮点击事件
                binding.ivDeleteImage.setOnClickListener {
                    // Clearing drops the stored path, so a later submit passes null for the image.
                    clearSelectedImage(binding)
                }
                // 设置提交按钮点击事件
                binding.tvConfirm.setOnClickAnim {
                    // Because of trimming, text that enabled the button only through leading or
                    // trailing spaces, such as three letters padded to ten characters, sends
                    // nothing and shows no message.
                    val complaintText = binding.etProblemInput.text.toString().trim()
                    if (complaintText.length >= MIN_CHAR_COUNT) {
                        // 避免重复提交
                        if (isUpload) {
                            toast("当前正在提交")
                            return@setOnClickAnim
                        }
                        // The flag is set before the request and cleared only in the completion
                        // callback, so taps during an upload just show a toast.
                        isUpload = true
                        // 提交投诉
                        SubmitComplaint.submitComplaint(
                            act,
                            complaintText,
                            title,
                            selectedImagePath,
                            lastOrderId
                        ) {
                            isUpload = false
                            dialog?.dismiss()
                            // 通知刷新投诉列表
                            BasicUtil.postEvent(RefreshComplaintEvent())
                        }
                    }
                }
            }
        }.show(act)
    }

    /**
     * 显示多张单投诉弹窗
     */
    private fun showMultipleCompletedDialog(act: ComplaintAct) {
        // Passes only the activity to Complaint2SizeDialog and touches no state of this class.
        Complaint2SizeDialog().showNotLoginDialog(act)
    }

    /**
     * 显示选中的图片
     * @param binding 弹窗布局
     * @param imagePath 图片路径
     */
    private fun showSelectedImage(binding: DialogPaymentIssueBinding, imagePath: String) {
        // 显示图片区域
        binding.flSelectedImage.visibility = View.VISIBLE
        // 加载图片
        binding.ivSelectedImage.loadRoundedCorners(imagePath, 10)
    }

    /**
     * 清除选中的图片
     * @param binding 弹窗布局
     */
    private fun clearSelectedImage(binding: DialogPaymentIssueBinding) {
        // 隐藏图片区域
        binding.flSelectedImage.visibility = View.GONE
        // 清除图片路径
        selectedImagePath = null
        // 显示添加图片按钮
        binding.flAddImage.visibility = View.VISIBLE
        KLog.i("已清除选择的图片")
    }

    /**
     * 更新提交按钮状态
     * @param binding 弹窗布局
     * @param isEnabled 是否启用状态
     */
    private fun updateSubmitButtonState(binding: DialogPaymentIssueBinding, isEnabled: Boolean) {
        // Both states use the same white text; they differ in background drawable, alpha and
        // whether the view accepts clicks.
        if (isEnabled) {
            // 启用状态
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_submit_button_enabled)
            binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvConfirm.isClickable = true
            binding.tvConfirm.alpha = 1.0f
        } else {
            // 禁用状态
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_submit_button_disabled)
            binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvConfirm.isClickable = false
            binding.tvConfirm.alpha = 0.6f
        }
    }
}
