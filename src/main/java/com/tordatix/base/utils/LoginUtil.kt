/*
 * Activates this device on the server and then logs in with it to obtain a user token, which is
 * kept in CommonUserVM.userToken. active posts to the activation endpoint and calls getToken only
 * when that response succeeds. getToken posts to the device-login endpoint and stores the returned
 * token before calling onSuccess. Network errors, an empty body, parse failures and non-success
 * responses all end in onError, and the call then stops without touching the token.
 */
package com.tordatix.base.utils

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.log.KLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

class LoginUtil {
    companion object {
        suspend fun active(onSuccess: (() -> Unit)? = null, onError: (err: Throwable) -> Unit) {
            val request =
                HttpUtils.post("user-info/active/device")
                    .addCommonHeard()
                    .addCommonRequest()
                    .addCommonInfoRequest()
            // The request and the body read run inside withContext(Dispatchers.IO) so the caller's
            // dispatcher is not blocked, and any throw in that block, including the null-body
            // case, lands in the catch.
            val result: BaseResponse<String> = try {
                withContext(Dispatchers.IO) {
                    val body = request.execute(getCoreService()).body()
                        ?: throw Throwable("request body is null")
                    HttpManager.gson.fromJson<BaseResponse<String>>(
                        body.string(),
                        object : TypeToken<BaseResponse<String>>() {}.type
                    )
                }
            } catch (err: Throwable) {
                KLog.i("激活失败")
                onError(err)
                return
            }
            if (!result.isSuccess()) {
                // A response that parses but is not successful still counts as a failure: with
                // code 401 the error message reads "code is 401".
                onError(Throwable(message = "code is ${result.code}"))
                return
            }
            // Passes the same callbacks through, so the caller hears only the login's final
            // outcome.
            getToken(onSuccess, onError)
        }

        suspend fun getToken(onSuccess: (() -> Unit)? = null, onError: (err: Throwable) -> Unit) {
            KLog.i("设备号登录获取 token")
            val request =
                HttpUtils.post("user-info/login/device")
                    .addCommonHeard()
                    .addCommonRequest()
                    .addCommonInfoRequest()
            val result: BaseResponse<String> = try {
                withContext(Dispatchers.IO) {
                    val body = request.execute(getCoreService()).body()
                        ?: throw Throwable("request body is null")
                    HttpManager.gson.fromJson<BaseResponse<String>>(
                        body.string(),
                        object : TypeToken<BaseResponse<String>>() {}.type
                    )
                }
            } catch (err: Throwable) {
                onError(err)
                return
            }
            if (!result.isSuccess()) {
                onError(Throwable(message = "code is ${result.code}"))
                return
            }
            // The token is published only after a successful login.
            CommonUserVM.userToken.value = result.result
            onSuccess?.invoke()
        }
    }
}
