/*
 * Hosts a login screen offering WeChat and QQ sign-in, both gated behind an agreement checkbox
 * tracked in isSelect. onCreate first applies a theme from intent extras, then fills in app info
 * and wires the agreement text and the login and cancel buttons. Each login click shows a shared
 * LoadDialog, hides it on success or failure, and closes the screen only on success. QQ results
 * come back through onActivityResult, which hands them to QQLoginHelper.
 */
package com.tordatix.login.act

import android.content.Intent
import android.graphics.Color
import com.rainy.login.R
import com.rainy.login.databinding.ActLoginWechatBinding
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.databinding.textView.TextViewBindingAdapter.append
import com.tordatix.databinding.view.ViewBindingAdapter.gone
import com.tordatix.databinding.view.ViewBindingAdapter.setBgColors
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import com.tordatix.log.KLog
import com.tordatix.login.ktx.loginWithQQ
import com.tordatix.login.ktx.loginWithWechat
import com.tordatix.login.vm.LogInWechatVM
import com.tordatix.qq.utils.QQLoginHelper
import com.tordatix.utils.appLogo
import com.tordatix.utils.appName
import com.tordatix.utils.appVersionName
import com.tordatix.utils.toast

open class LogInAct : BaseMVVMActivity<ActLoginWechatBinding, LogInWechatVM>() {

    /**
     * Intent extra keys a caller sets to choose the theme, the background and whether the QQ
     * button is shown.
     */
    companion object {
        const val INTENT_NIGHT = "NIGHT"
        const val INTENT_COLOR_FIRST = "INTENT_COLOR_FIRST"
        const val INTENT_COLOR_SECOND = "INTENT_COLOR_SECOND"
        const val INTENT_BG_RES = "INTENT_BG_RES"
        const val INTENT_GONE_QQ = "INTENT_GONE_QQ"
    }

    override fun createViewModel() = LogInWechatVM()

    /**
     * Starts false, so both login buttons only show a toast until the user taps the checkbox.
     */
    private var isSelect = false
    override fun isAdInsertAd(): Boolean = false

    private val loadDialog = LoadDialog()

    private fun agreeUserAgreement() {
        // Builds the agreement sentence piece by piece; the two bracketed titles get click
        // handlers that open the agreement and privacy pages.
        binding.tvAgree.run {
            append("我已阅读并同意")
            append("《用户协议》") {
                BasicUtil.startAgreement()
            }
            append("和")
            append("《隐私政策》") {
                BasicUtil.startPrivacy()
            }
        }
        binding.imgSelect.setOnClickAnim {
            // The image is chosen from the old value before the flag flips, so an unchecked box
            // switches to the selected icon.
            if (isSelect) {
                binding.imgSelect.setImageResource(R.drawable.ic_wechat_login_un_select)
            } else {
                binding.imgSelect.setImageResource(R.drawable.ic_login_select)
            }
            isSelect = !isSelect
        }
    }

    // 修改主题
    private fun changeTheme() {
        // Defaults to true, so the light colours below apply only when the caller passes false
        // explicitly.
        val isNight = intent.getBooleanExtra(INTENT_NIGHT, true)
        if (!isNight) {
            binding.tvAgree.setTextColor(Color.BLACK)
            binding.tvCancel.setTextColor(Color.BLACK)
            binding.tvAppName.setTextColor(Color.BLACK)
            binding.parent.setBgColors("#FFECFBF7", "#FFFCF6E7")
            binding.imgImgNight.gone(true)
        }

        val colorFirst = intent.getStringExtra(INTENT_COLOR_FIRST)
        val colorSecond = intent.getStringExtra(INTENT_COLOR_SECOND)
        val bgRes = intent.getIntExtra(INTENT_BG_RES, -1)
        // A first colour takes precedence over a background resource, so passing both colours and
        // INTENT_BG_RES ignores the resource.
        if (!colorFirst.isNullOrEmpty()) {
            // 修改颜色值
            binding.imgImgNight.gone(true)
            // With only the first colour, for example "#FF112233", the background is a single
            // solid colour instead of a two-colour setting.
            if (colorSecond.isNullOrEmpty()) binding.parent.setBackgroundColor(Color.parseColor(colorFirst))
            else binding.parent.setBgColors(colorFirst, colorSecond)
        } else if (bgRes != -1) {
            // 修改背景资源文件
            KLog.i("设置背景")
            binding.imgImgNight.gone(false)
            binding.imgImgNight.setBackgroundResource(bgRes)
        }
    }

    // qq 登录咯
    private fun loginWithQQ() {
        // The QQ button sits in llPhoneLogin and is hidden only when INTENT_GONE_QQ is true.
        binding.llPhoneLogin.gone(intent.getBooleanExtra(INTENT_GONE_QQ, false))
        binding.llPhoneLogin.setOnClickAnim {
            if (isSelect) {
                // The dialog is hidden in both callbacks, so it does not stay on screen after
                // either outcome.
                loadDialog.showDialog(this) // 显示弹框哟
                BasicUtil.loginWithQQ(this, {
                    // 登录成功
                    "登录成功".toast()
                    // 发送登录事件
                    EventCreateUtil.event(TrackingEvent.USER_TRIGGER_REGISTER_QQ)
                    loadDialog.hideDialog()
                    finish()
                }) {
                    // On failure the screen stays open, so the user can try again.
                    EventCreateUtil.event(TrackingEvent.USER_TRIGGER_REGISTER_FAILED_QQ)
                    loadDialog.hideDialog()
                    "登录失败".toast()
                }
            } else {
                "请同意隐私政策和用户协议".toast()
            }
        }
    }

    // 微信登录
    private fun loginWithWechat() {
        binding.llWechatLogin.setOnClickAnim {
            if (isSelect) {
                loadDialog.showDialog(this) // 显示弹框哟
                BasicUtil.loginWithWechat({
                    // 登录成功
                    "登录成功".toast()
                    // 发送登录事件
                    EventCreateUtil.event(TrackingEvent.USER_TRIGGER_REGISTER_WX)
                    loadDialog.hideDialog()
                    finish()
                }, { throwable ->
                    EventCreateUtil.event(TrackingEvent.USER_TRIGGER_REGISTER_FAILED_WX)
                    loadDialog.hideDialog()
                    "登录失败".toast()
                })
            } else {
                "请同意隐私政策和用户协议".toast()
            }
        }
    }

    private fun setAppInfo() {
        // Puts the app name, logo and version into the view model, which the layout reads through
        // doDataBind.
        viewModel.appName.value = appName
        viewModel.appLogo.value = appLogo
        viewModel.appVersion.value = appVersionName
    }

    override fun doDataBind() {
        binding.logInWechatVM = viewModel
        binding.commonUserVM = CommonUserVM
    }

    override fun getContentViewId() = R.layout.act_login_wechat

    override fun getPageName(): String = "登录界面"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result to QQLoginHelper before the base class runs, so the QQ login can reach
        // its success or failure callback.
        QQLoginHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate() {
        EventCreateUtil.event(TrackingEvent.PAGE_LOGIN_OPEN)
        // The theme is applied first, before the click handlers and app info are set.
        changeTheme()
        setAppInfo()
        agreeUserAgreement()
        loginWithWechat()
        loginWithQQ()
        binding.tvCancel.setOnClickAnim {
            finish()
        }
    }
}
