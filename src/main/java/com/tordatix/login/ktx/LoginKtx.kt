package com.tordatix.login.ktx

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.tordatix.base.bean.price.PayBean
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.UserInfoUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.login.WechatUtil
import com.tordatix.login.bean.WxPayBean
import com.tordatix.login.dto.LogInDto
import com.tordatix.login.launcher.LoginResultContract
import com.tordatix.qq.utils.QQLoginHelper
import com.tordatix.utils.Utils
import com.tordatix.utils.getAppVersionCode
import com.tordatix.utils.getAppVersionName
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Opens the login screen (LogInAct, or LogInPhoneAct when gonePhone is false) from the
 * application context. Both screens always show their cancel text, so showClose changes nothing.
 */
fun BasicUtil.startLogInAct(
    isNight: Boolean = true,
    firstColor: String? = null,
    secondColor: String? = null,
    bgRes: Int = -1,
    goneQQ: Boolean = true,
    gonePhone: Boolean = true,
    @Suppress("UNUSED_PARAMETER") showClose: Boolean = false
) {
    val dto = LogInDto(isNight, firstColor, secondColor, bgRes, goneQQ, gonePhone)
    val intent = LoginResultContract().createIntent(Utils.app, dto)
    Utils.app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * WeChat sign-in; once WeChat and the backend accept it the user counts as logged in and the
 * user info is read again before success runs.
 */
fun BasicUtil.loginWithWechat(success: () -> Unit, failed: (Throwable) -> Unit) {
    WechatUtil.login({
        CommonUserVM.isLogIn.value = true
        MainScope().launch { UserInfoUtil.getUserInfo { success() } }
    }, failed)
}

/**
 * QQ sign-in; QQLoginHelper stores the session itself.
 */
fun BasicUtil.loginWithQQ(act: FragmentActivity, success: () -> Unit, failed: (Throwable) -> Unit) {
    QQLoginHelper.login(act, success, failed)
}

/**
 * Creates a WeChat Pay order on the server, then pays it through WeChat; callbackCancel runs on
 * any failure or cancel.
 */
fun BasicUtil.payWechat(
    act: FragmentActivity,
    useDiscount: Boolean,
    memberProductId: Int,
    callback: () -> Unit,
    callbackCancel: () -> Unit
) {
    val loadDialog = LoadDialog().apply { showDialog(act) }
    MainScope().launch {
        val response = runCatching {
            HttpUtils.post("mall-info/order/create/wx").addCommonHeard()
                .addParam("versionName", getAppVersionName()).addParam("versionCode", getAppVersionCode())
                .addParam("memberProductId", memberProductId)
                .addParam("useDiscount", useDiscount)
                .addParam("payType", "WX")
                .asResponse<BaseResponse<PayBean>>()
        }.getOrNull()
        val pay = response?.takeIf { it.isSuccess() }?.result?.pay
        if (pay == null) {
            loadDialog.hideDialog()
            callbackCancel()
            return@launch
        }
        val info = WxPayBean(pay.appId, pay.partnerId, pay.prepayId, pay.nonceStr, pay.timeStamp, pay.packageValue, pay.sign)
        WechatUtil.pay(info) { isSuccess, _ ->
            loadDialog.hideDialog()
            if (isSuccess) callback() else callbackCancel()
        }
    }
}
