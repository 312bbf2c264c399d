/*
 * Fetches the current user's profile from the server, stores it in CommonUserVM and then runs an
 * optional callback. getUserInfo parses the reply off the main thread. On a token time-out it
 * clears the user state and passes the callback to refreshUserInfo, which gets a new token and
 * calls getUserInfo again.
 */
package com.tordatix.base.utils

import com.google.gson.reflect.TypeToken
import com.tordatix.base.bean.user.info.UserInfo
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.log.KLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoUtil {

    companion object {

        /**
         *
         * 重新获取 token执行新的请求
         */
        private suspend fun refreshUserInfo(function: (() -> Unit)?) {
            // The token callback is not a suspend context, so the retry starts its own MainScope
            // coroutine. A token failure is only logged, and the callback never runs.
            LoginUtil.getToken({
                MainScope().launch {
                    getUserInfo(function)
                }
            }) { KLog.e("获取 token 失败:$it") }
        }

        /**
         * 获取用户信息
         */
        suspend fun getUserInfo(function: (() -> Unit)? = null) {
            KLog.i("获取用户信息")
            val request = addCommonHeard(HttpUtils.get("user-info/app/user/self"))
            runCatching {
                withContext(Dispatchers.IO) {
                    val response = request.execute(coreService)
                    val responseBody = response.body() ?: run {
                        throw Throwable("request body is null")
                    }
                    // The anonymous TypeToken keeps the full generic type BaseResponse<UserInfo>,
                    // which a plain class literal would lose to erasure.
                    HttpManager.gson.fromJson<BaseResponse<UserInfo>>(responseBody.string(), object : TypeToken<BaseResponse<UserInfo>>() {}.type)
                }
            }.onSuccess {
                // Branch order matters: time-out is checked before success. The callback runs only
                // when the reply succeeded with a non-null result, while network errors, a null
                // body and bad JSON all end in onFailure.
                when {
                    it.isTimeOut() -> {
                        KLog.e("token time out")
                        CommonUserVM.exit()
                        //重新登录
                        refreshUserInfo(function)
                    }
                    !it.isSuccess() -> {
                        KLog.e("code is not 200")
                    }
                    it.result == null -> {
                        KLog.e("data is null")
                        CommonUserVM.exit()
                    }
                    else -> {
                        CommonUserVM.refreshUserInfo(it.result!!)
                        function?.invoke()
                    }
                }
            }.onFailure {
                KLog.e("获取用户信息失败:$it")
            }
        }
    }
}
