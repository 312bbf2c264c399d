/*
 * Shows a privacy consent dialog whose body text is assembled in code, with two colored, clickable
 * links to the user agreement and the privacy policy. show lets the caller adjust the binding
 * first, then fills in the text and wires the two buttons. Each button dismisses the dialog and
 * then calls agree or refresh.
 */
package com.tordatix.base.view.dialog

import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import androidx.fragment.app.FragmentActivity
import com.rainy.base.R
import com.rainy.base.databinding.DialogPrivacyBinding
import com.tordatix.base.utils.BasicUtil
import com.tordatix.databinding.textView.TextViewBindingAdapter
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.dialog.bindDialog
import com.tordatix.log.KLog
import com.tordatix.utils.appName
import com.tordatix.utils.sp.spPutBoolean

class PrivacyDialog {

    private var context: FragmentActivity? = null

    private fun appendInfo(binding: DialogPrivacyBinding) {
        binding.secondTextView.apply {
            val textView = this
            // Scrolling movement lets the long body scroll inside the TextView.
            movementMethod = ScrollingMovementMethod.getInstance()
            append("欢迎您使用${appName}！\n\n在您使用${appName}之前，请您认真阅读《")
            // Each link opens its page, logs the click and writes the same boolean preference as
            // true, so opening either document sets that flag.
            TextViewBindingAdapter.run { textView.append("用户协议", Color.parseColor("#778FD0")) {
                BasicUtil.startAgreement()
                KLog.i("点击了用户协议")
                spPutBoolean("com.tordatix.commonKEY_CLICK_USER_AGREE", true)
            } }
            append("》和《")
            TextViewBindingAdapter.run { textView.append("隐私政策", Color.parseColor("#778FD0")) {
                BasicUtil.startPrivacy()
                KLog.i("点击了隐私政策")
                spPutBoolean("com.tordatix.commonKEY_CLICK_USER_AGREE", true)
            } }
            append(
                "》的全部内容，以了解用户权利义务和个人信息处理规则。主要内容向您说明如下：\n" +
                        "1. 为了正常地提供优质的产品服务，基于您的授权我们会获取必要的个人信息，您有权拒绝或者取消授权\n" +
                        "2. 我们会采取合理的安全措施保护您的个人信息，防止数据被不当使用或未经授权的情况下被访问、公开披露、使用、修改、损坏、丢失、或泄露\n" +
                        "3. 未经您同意，我们不会从第三方处获取、共享或向其提供您的信息"
            )
        }
    }

    fun show(context: FragmentActivity, actionBinding: (DialogPrivacyBinding) -> Unit, agree: () -> Unit, refresh: () -> Unit) {
        this.context = context
        bindDialog {
            // Back press and outside touch do not close this dialog; only the two wired buttons
            // dismiss it.
            setCanceledOnBackPressed(false)
            setCanceledOnTouchOutside(false)
            setWidthScale(0.8f)
            setRadius(30f)
            setLayout(R.layout.dialog_privacy)
            setAction { binding: DialogPrivacyBinding, dialog ->
                actionBinding(binding)
                appendInfo(binding)
                binding.fourthTextView.setOnClickAnim {
                    dialog?.dismiss()
                    agree()
                }
                binding.thirdTextView.setOnClickAnim {
                    dialog?.dismiss()
                    refresh()
                }
            }
        }.show(context)
    }

}
