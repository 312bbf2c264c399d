package com.tordatix.login.act

import com.tordatix.base.utils.UserInfoUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.utils.addCommonInfoRequest
import com.tordatix.base.utils.addCommonRequest
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.utils.toast

/**
 * Asks the backend to send a login code to the phone; once it is sent the button counts down.
 */
suspend fun requestVerificationCode(phone: String, act: LogInPhoneAct) {
    val request = HttpUtils.post("user-info/login/phone/code")
        .addCommonHeard()
        .addCommonRequest()
        .addCommonInfoRequest()
        .addParam("phone", phone)
    // runCatching also catches the coroutine's cancellation.
    val result = runCatching { awaitBaseResponse(request) }
    // Hidden before any result is checked, so every path below closes the dialog.
    act.loadDialog.hideDialog()
    val response = result.getOrElse {
        toast("验证码发送失败")
        // A thrown error shows a fixed message, while a failed response shows the server's own
        // message.
        return
    }
    if (!response.isSuccess()) {
        toast(response.failedMsg())
        return
    }
    toast("验证码已发送")
    act.startCountDown()
}

/**
 * Logs in with the phone and its code: the token and the login state are stored in CommonUserVM,
 * then the user info is read before onSuccess.
 */
suspend fun loginByPhone(
    phone: String,
    code: String,
    act: LogInPhoneAct,
    onError: (Throwable) -> Unit,
    onSuccess: () -> Unit
) {
    val request = HttpUtils.post("user-info/login/phone")
        .addCommonHeard()
        .addCommonRequest()
        .addCommonInfoRequest()
        .addParam("phone", phone)
        .addParam("code", code)
    // Each failure path hides the dialog before onError. On success it stays up until the user
    // info has been read.
    val response = runCatching { awaitBaseResponse(request) }.getOrElse {
        act.loadDialog.hideDialog()
        onError(it)
        return
    }
    if (!response.isSuccess()) {
        act.loadDialog.hideDialog()
        onError(Throwable(response.failedMsg()))
        return
    }
    // The token and login state are set before the user info is read.
    CommonUserVM.userToken.value = response.result
    CommonUserVM.isLogIn.value = true
    UserInfoUtil.getUserInfo {
        act.loadDialog.hideDialog()
        onSuccess()
    }
}
