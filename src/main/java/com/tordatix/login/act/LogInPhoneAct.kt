/*
 * Login screen that signs the user in by phone and SMS code, by WeChat or by QQ. onCreate records
 * an open event, applies colors or a background image from the intent extras, copies app name,
 * logo and version into the view model, builds the agreement text with tappable links, and wires
 * each button. The isSelect flag, flipped by the agreement checkbox image, must be true before the
 * phone, WeChat or QQ login starts, though not before a code is requested. Each login shows
 * loadDialog before it runs. A 60-second CountDownTimer locks the get-code button and is cancelled
 * in onDestroy.
 */
package com.tordatix.login.act

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.rainy.login.R
import com.rainy.login.databinding.ActLoginPhoneBinding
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
import kotlinx.coroutines.launch

class LogInPhoneAct : BaseMVVMActivity<ActLoginPhoneBinding, LogInWechatVM>() {
    /**
     * Intent extra keys read by changeTheme and loginWithQQ; a caller sets them to choose the
     * palette or background and whether the QQ row shows.
     */
    companion object {
        const val INTENT_NIGHT = "NIGHT"
        const val INTENT_BG_RES = "INTENT_BG_RES"
        const val INTENT_COLOR_FIRST = "INTENT_COLOR_FIRST"
        const val INTENT_COLOR_SECOND = "INTENT_COLOR_SECOND"
        const val INTENT_GONE_QQ = "INTENT_GONE_QQ"
    }

    /**
     * Agreement checkbox state; it starts false, so every login path is refused until the user
     * taps imgSelect once.
     */
    private var isSelect = false
    /**
     * Internal rather than private, so code elsewhere in the module can show or hide the same
     * dialog.
     */
    internal val loadDialog = LoadDialog()
    private var countDownTimer: CountDownTimer? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ login returns its result through the activity result, so it is handed to
        // QQLoginHelper here for the callbacks given in loginWithQQ to run.
        QQLoginHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getContentViewId(): Int {
        return R.layout.act_login_phone
    }

    override fun isAdInsertAd(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return "登录界面"
    }

    override fun createViewModel(): LogInWechatVM {
        return LogInWechatVM()
    }

    override fun onCreate() {
        EventCreateUtil.event(TrackingEvent.PAGE_LOGIN_OPEN)
        changeTheme()
        setAppInfo()
        agreeUserAgreement()
        setupPhoneLogin()
        loginWithWechat()
        loginWithQQ()
        binding.tvCancel.setOnClickAnim { finish() }
    }

    override fun doDataBind() {
        binding.logInWechatVM = viewModel
        binding.commonUserVM = CommonUserVM
    }

    private fun setAppInfo() {
        viewModel.appName.value = appName
        viewModel.appLogo.value = appLogo
        viewModel.appVersion.value = appVersionName
    }

    private fun changeTheme() {
        // The extra defaults to true, so the light palette applies only when a caller passes
        // false; it then hides the night image and paints a two-color background.
        if (!intent.getBooleanExtra(INTENT_NIGHT, true)) {
            binding.tvAgreeInfo.setTextColor(Color.BLACK)
            binding.tvCancel.setTextColor(Color.BLACK)
            binding.tvAppName.setTextColor(Color.BLACK)
            binding.parent.setBgColors("#FFECFBF7", "#FFFCF6E7")
            binding.imgImgNight.gone(true)
        }
        // Custom colors win over bgRes: a non-empty colorFirst ignores any bgRes. For example,
        // colorFirst "#FF0000" with no second color gives solid red through parseColor, which
        // throws on a string it cannot parse; with both set, setBgColors paints the pair.
        val colorFirst = intent.getStringExtra(INTENT_COLOR_FIRST)
        val colorSecond = intent.getStringExtra(INTENT_COLOR_SECOND)
        val bgRes = intent.getIntExtra(INTENT_BG_RES, -1)
        if (colorFirst != null && colorFirst.isNotEmpty()) {
            binding.imgImgNight.gone(true)
            if (colorSecond != null && colorSecond.isNotEmpty()) {
                binding.parent.setBgColors(colorFirst, colorSecond)
            } else {
                binding.parent.setBackgroundColor(Color.parseColor(colorFirst))
            }
        } else if (bgRes != -1) {
            KLog.i("设置背景")
            binding.imgImgNight.gone(false)
            binding.imgImgNight.setBackgroundResource(bgRes)
        }
    }

    private fun agreeUserAgreement() {
        binding.tvAgreeInfo.apply {
            append("我已阅读并同意") //添加“我已阅读”
            append("《用户协议》") { //添加的是“用户协议”
                BasicUtil.startAgreement()
            }
            append("和")
            append("《隐私政策》") { //添加“隐私政策”
                BasicUtil.startPrivacy()
            }
        }
        // The icon is swapped from the old value before isSelect flips, so the image always shows
        // the new state.
        binding.imgSelect.setOnClickAnim {
            if (isSelect) {
                binding.imgSelect.setImageResource(R.drawable.ic_wechat_login_un_select)
            } else {
                binding.imgSelect.setImageResource(R.drawable.ic_login_select)
            }
            isSelect = !isSelect
        }
    }

    private fun setupPhoneLogin() {
        // 发送验证码按钮点击事件
        binding.btnGetCode.setOnClickAnim {
            getVerificationCode()
        }

        // 手机号登录按钮点击事件
        binding.btnPhoneLogin.setOnClickAnim {
           phoneLogin({
               toast("登录成功")
               EventCreateUtil.event(TrackingEvent.USER_TRIGGER_REGISTER_PHONE)
               finish()
           },{
               toast(it.message?:"登录失败")
               EventCreateUtil.event(TrackingEvent.USER_TRIGGER_REGISTER_FAILED_PHONE)
           })
        }
    }

    private fun getVerificationCode() {
        val phone = binding.etPhone.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号")
            return
        }

        if (!isValidPhone(phone)) {
            toast("请输入正确的手机号")
            return
        }

        // The button stays disabled while the countdown runs, so this blocks a second request
        // within the 60 seconds.
        if (!binding.btnGetCode.isEnabled) {
            toast("请稍后再试")
            return
        }

        // 显示加载弹窗
        loadDialog.showDialog(this)

        // 请求验证码
        lifecycleScope.launch{
            // Runs on lifecycleScope, so the coroutine is cancelled if this activity is destroyed.
            requestVerificationCode(phone, this@LogInPhoneAct)
        }
    }

    /**
     * Checks run in order: empty phone, phone format, empty code, agreement; the first failure
     * toasts and returns without calling onError or showing the dialog.
     */
    private fun phoneLogin(onSuccess: () -> Unit , onError:(Throwable)->Unit ) {
        val phone = binding.etPhone.text.toString().trim()
        val code = binding.etVerificationCode.text.toString().trim()

        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号")
            return
        }

        if (!isValidPhone(phone)) {
            toast("请输入正确的手机号")
            return
        }

        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码")
            return
        }

        if (!isSelect) {
            toast("请同意隐私政策和用户协议")
            return
        }

        // 显示加载弹窗
        loadDialog.showDialog(this)

        // 调用手机号登录接口
        viewModel.viewModelScope.launch {
            loginByPhone(phone, code,this@LogInPhoneAct,onError,onSuccess)
        }
    }

    internal fun startCountDown() {
        binding.btnGetCode.isEnabled = false

        // Cancels any running timer first, so two timers never write to the button at once.
        countDownTimer?.cancel()
        // 60000 ms in 1000 ms ticks; seconds comes from integer division, so 59400 ms left shows
        // "59s".
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                binding.btnGetCode.text = "${seconds}s后重新获取"
            }

            override fun onFinish() {
                // Re-enabling the button here is what lets getVerificationCode pass its isEnabled
                // check again.
                binding.btnGetCode.isEnabled = true
                binding.btnGetCode.text = "获取验证码"
            }
        }.start()
    }

    private fun isValidPhone(phone: String): Boolean {
        // Accepts exactly 11 characters, a leading '1', a second digit from 3 to 9 and only
        // digits: "13800138000" passes, while "12800138000" fails on its second digit.
        if (phone.length != 11) {
            return false
        }
        if (!phone.startsWith("1")) {
            return false
        }
        val second = phone[1]
        return second in '3'..'9' && phone.all { it.isDigit() }
    }

    private fun loginWithQQ() {
        // A true extra hides the QQ row; the click handler is still attached either way.
        binding.llQq.gone(intent.getBooleanExtra(INTENT_GONE_QQ, false))
        binding.llQq.setOnClickAnim {
            if (!isSelect) {
                toast("请同意隐私政策和用户协议")
                return@setOnClickAnim
            }
            loadDialog.showDialog(this)
            // Both callbacks hide the dialog; only success finishes the screen, while failure
            // leaves it open for another try.
            BasicUtil.loginWithQQ(this, {
                toast("登录成功")
                EventCreateUtil.event(TrackingEvent.USER_TRIGGER_REGISTER_QQ)
                loadDialog.hideDialog()
                finish()
            }, {
                EventCreateUtil.event(TrackingEvent.USER_TRIGGER_REGISTER_FAILED_QQ)
                loadDialog.hideDialog()
                toast("登录失败")
            })
        }
    }

    private fun loginWithWechat() {
        binding.llWechat.setOnClickAnim {
            if (!isSelect) {
                toast("请同意隐私政策和用户协议")
                return@setOnClickAnim
            }
            loadDialog.showDialog(this)
            // Same flow as QQ except that no activity is passed, and the result comes back through
            // the WeChat callbacks.
            BasicUtil.loginWithWechat({
                toast("登录成功")
                EventCreateUtil.event(TrackingEvent.USER_TRIGGER_REGISTER_WX)
                loadDialog.hideDialog()
                finish()
            }, {
                EventCreateUtil.event(TrackingEvent.USER_TRIGGER_REGISTER_FAILED_WX)
                loadDialog.hideDialog()
                toast("登录失败")
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from writing to the binding after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
