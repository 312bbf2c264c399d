/*
 * Shows a bottom-sheet login dialog whose WeChat login button works only after the agreement
 * checkbox is ticked. show builds the sheet, wires the agreement text and checkbox through
 * agreeUserAgreement, applies the lead icon and caller hook, then attaches the login click. Both
 * paths share isSelect: the checkbox flips it and the login click reads it. It lives on the
 * instance, so a reused LogInDialog keeps its last value across show calls.
 */
package com.tordatix.login.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rainy.login.R
import com.rainy.login.databinding.DialogLoginBinding
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.databinding.textView.TextViewBindingAdapter
import com.tordatix.dialog.bottomDialog
import com.tordatix.login.ktx.loginWithWechat
import com.tordatix.utils.ViewAnimUtil
import com.tordatix.utils.toast

class LogInDialog {
    /**
     * Consent state; false until the checkbox is first tapped.
     */
    private var isSelect = false
    private fun agreeUserAgreement(
        agreementText: TextView,
        selectIcon: ImageView,
        onSelectChanged: ((selectIcon: ImageView, isSelect: Boolean) -> Unit)? = null
    ) {
        agreementText.append("我已阅读并同意")
        with(TextViewBindingAdapter) {
            // Clickable segments: tapping opens the agreement or privacy page.
            agreementText.append("《用户协议》") {
                BasicUtil.startAgreement()
            }
            agreementText.append("和")
            agreementText.append("《隐私政策》") {
                BasicUtil.startPrivacy()
            }
        }
        ViewAnimUtil.setupAnimation(selectIcon) {
            if (isSelect) {
                selectIcon.setImageResource(R.drawable.ic_wechat_login_un_select)
                onSelectChanged?.invoke(selectIcon, false)
            } else {
                selectIcon.setImageResource(R.drawable.ic_login_select)
                onSelectChanged?.invoke(selectIcon, true)
            }
            // Flipped after the callback, so the callback gets the new state while isSelect still
            // holds the old one; e.g. false: selected icon, callback(true), then isSelect becomes
            // true.
            isSelect = !isSelect
        }

    }

    fun show(
        act: FragmentActivity,
        leadIconRes: Int,
        onSelect: ((selectIcon: ImageView, isSelect: Boolean) -> Unit)? = null,
        action: (view: DialogLoginBinding) -> Unit,
        success: () -> Unit
    ) {
        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_login)
            setAction { binding: DialogLoginBinding, dialog ->
                val view1 = binding.mSubtitleText
                val view2 = binding.mSelectIcon
                agreeUserAgreement(view1, view2, onSelect)
                binding.mLeadIcon.setImageResource(leadIconRes)
                // Runs after the defaults above, so caller changes to the binding override them.
                action(binding)
                //微信登录
                ViewAnimUtil.setupAnimation(binding.mActionLayout) {
                    // Without consent the tap only shows a toast and the sheet stays open.
                    if (!isSelect) {
                        toast("请同意隐私政策和用户协议")
                        return@setupAnimation
                    }
                    dialog?.dismiss()
                    val loadDialog = LoadDialog()
                    loadDialog.showDialog(act)
                    // First lambda is the success path, second the failure path; each hides the
                    // loading dialog first.
                    BasicUtil.loginWithWechat({
                        loadDialog.hideDialog()
                        success()
                        toast("登录成功")
                    }, {
                        loadDialog.hideDialog()
                        toast("登录失败")
                    })
                }
            }
        }.show(act)
    }
}
