/*
 * Runs QQ login in three stages. The Tencent SDK login returns a token and openid, the QQ profile
 * is read with them, and the nickname, avatar and openid are posted to the backend. The backend
 * token then becomes the app's logged-in session. init must run before login or onActivityResult,
 * since both use the lateinit Tencent instance. login stores the success and failure callbacks in
 * shared fields that later stages invoke, and each call replaces the previous pair.
 */
package com.tordatix.qq.utils

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.tencent.connect.UserInfo
import com.tencent.connect.common.Constants
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.tordatix.base.utils.UserInfoUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.utils.addCommonInfoRequest
import com.tordatix.base.utils.addCommonRequest
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.Request
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object QQLoginHelper {

    private var actionSuccess: (() -> Unit)? = null
    /**
     * Invoked from the profile and backend stages.
     */
    internal var actionFailed: ((Throwable) -> Unit)? = null
    /**
     * Assigned in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mTencent: Tencent

    /**
     * Reads the QQ user profile and logs in to the backend with it.
     */
    private class GetInfoListener(val openId: String) : IUiListener {
        override fun onCancel() {
        }

        /**
         * Casts the response to JSONObject; getString throws JSONException if either key is
         * missing.
         */
        override fun onComplete(response: Any) {
            KLog.i("onComplete3: JSONObject的值：$response")
            val jsonObject = response as JSONObject
            val nickname = jsonObject.getString("nickname") // 获取用户昵称
            val userHeaderUrl = jsonObject.getString("figureurl_qq_2") // 获取用户头像

            if (!TextUtils.isEmpty(nickname)) {
                // MainScope runs on the main thread; loginWithQQ moves the network call to IO
                // itself.
                MainScope().launch {
                    loginWithQQ(userHeaderUrl, nickname, openId)
                }
            } else {
                actionFailed?.invoke(Throwable("nickname is empty"))
            }


        }

        override fun onError(p0: UiError?) {
            actionFailed?.invoke(Throwable("get user info failed: $p0"))

        }

        override fun onWarning(p0: Int) {

        }

    }


    /**
     * First-stage listener, shared by login and onActivityResult; a null or empty result only
     * logs, so neither callback fires.
     */
    private val tencentLoginListener = object : IUiListener {
        override fun onComplete(o: Any?) {
            if (o == null) {
                KLog.i("返回为空,登录失败")
                return
            }
            val response = o as JSONObject
            if (response.length() == 0) {
                KLog.i("返回为空,登录失败")
                return
            }


            KLog.i("登录成功")
            getInfo(response)
        }

        override fun onError(uiError: UiError?) {
            KLog.i("登录失败:" + uiError)
        }

        override fun onCancel() {
            KLog.i("取消登录")

        }

        override fun onWarning(warning: Int) {

        }

    }

    /**
     * Exceptions from the request or parsing are caught by runCatching and passed to actionFailed.
     * A parsed but unsuccessful response fails with its code.
     */
    private suspend fun loginWithQQ(avatarUrl: String, nickName: String, openId: String) {

        val request = HttpUtils.post("user-info/login/qq")

            .addCommonHeard()

            .addCommonRequest()
            .addCommonInfoRequest()

            .addParam("openId", openId)
            .addParam("nickName", nickName)
            .addParam("avatarUrl", avatarUrl)

        val result = runCatching {
            withContext(Dispatchers.IO) { requestUserInfo(request) }
        }

        // A Result holds either an exception or a value, so only one of these two blocks runs.
        result.exceptionOrNull()?.also {

            KLog.i("get user info failed:" + it)
            actionFailed?.invoke(it)
        }

        result.getOrNull()?.also {
            if (!it.isSuccess()) {
                actionFailed?.invoke(Throwable("code is ${it.code}"))
                return@also
            }
            // Session state is set before user info is reloaded; actionSuccess fires only from the
            // UserInfoUtil callback.
            CommonUserVM.openId.value = openId
            (CommonUserVM.userToken as MutableLiveData<String>).value = it.result
            CommonUserVM.isLogIn.value = true
            UserInfoUtil.getUserInfo { actionSuccess?.invoke() }
        }

    }

    /**
     * Runs on the caller's dispatcher (IO here); a null body throws, and loginWithQQ's runCatching
     * catches it.
     */
    private suspend inline fun requestUserInfo(request: Request): BaseResponse<String> {
        val response = request.execute(getCoreService())
        val body = response.body() ?: throw Throwable("request body is null")
        return if (BaseResponse::class.java.name == String::class.java.name) {
            body.string() as BaseResponse<String>
        } else {
            // A TypeToken supplies the generic BaseResponse<String> type, which a plain class
            // literal cannot express.
            HttpManager.gson.fromJson(body.string(), LoginResponseTypeToken().type)
        }
    }

    /**
     * getString throws if a key is missing. If any of the three values is empty, nothing further
     * happens and no callback fires.
     */
    fun getInfo(response: JSONObject) {
        KLog.i("onComplete2: JSONObject的值：" + response.names())
        val accessToken = response.getString("access_token")
        val expiresIn = response.getString("expires_in")
        val openId = response.getString("openid")
        if (!(TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(expiresIn) || TextUtils.isEmpty(openId))) {
            // Token and openid must be set before UserInfo uses qqToken, or the profile request is
            // unauthorized.
            mTencent.setAccessToken(accessToken, expiresIn)
            mTencent.setOpenId(openId)
            UserInfo(Utils.getApp(), mTencent.qqToken).getUserInfo(GetInfoListener(openId))

        }
    }

    /**
     * Called from QQPlugin.afterPrivacy.
     */
    fun init(appId: String, application: Application) {
        mTencent = Tencent.createInstance(appId, application)
    }

    /**
     * The SDK result reaches tencentLoginListener, either directly or via onActivityResult.
     */
    fun login(context: FragmentActivity, success: () -> Unit, failed: (Throwable) -> Unit) {
        KLog.i("QQ 登录")
        actionSuccess = success
        actionFailed = failed
        mTencent.login(context, "all", tencentLoginListener)
    }


    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only login and app-bar request codes reach the SDK, so the host may forward every
        // activity result here.
        if (requestCode == Constants.REQUEST_LOGIN || requestCode == Constants.REQUEST_APPBAR) {
            Tencent.onActivityResultData(requestCode, resultCode, intent, tencentLoginListener)
        }
    }


}
