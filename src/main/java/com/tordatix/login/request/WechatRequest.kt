/*
 * Wraps three HTTP calls of the WeChat sign-in: trading an authorization code for a token, reading
 * the WeChat profile with that token, and posting the profile to the app's backend. Each public
 * method launches a coroutine in a new MainScope, so its callbacks run on the main dispatcher.
 * Each one builds its Request with a private builder, runs it through awaitResponse and then calls
 * either success or failed. Every error is caught and passed to failed, including a null body or a
 * JSON parse failure.
 */
package com.tordatix.login.request

import com.google.gson.reflect.TypeToken
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.utils.addCommonInfoRequest
import com.tordatix.base.utils.addCommonRequest
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.Request
import com.tordatix.http.request.addParam
import com.tordatix.login.bean.WXTokenBean
import com.tordatix.login.bean.WxUserInfoBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class WechatRequest {

    /**
     * 获取accessToken
     */
    fun getAccessToken(
        code: String,
        appid: String,
        secret: String,
        success: (WXTokenBean) -> Unit,
        failed: (Throwable) -> Unit
    ) {
        MainScope().launch(
            block = {
                try {
                    // The token JSON is mapped onto WXTokenBean, whose access_token and openid
                    // later build the profile request in getWxUserInfoRequest.
                    val response = awaitResponse<WXTokenBean>(getAccessTokenRequest(appid, secret, code))
                    success(response)

                } catch (e: Throwable) {
                    failed(e)
                }
            }
        )
    }

    /**
     * 获取用户资料
     */
    fun getUserInfo(
        wxTokenBean: WxUserInfoBean,
        success: () -> Unit,
        failed: (Throwable) -> Unit
    ) {
        MainScope().launch(
            block = {
                try {
                    // The body only has to parse as BaseResponse<String>; the parsed value is
                    // dropped and success takes no data.
                    awaitResponse<BaseResponse<String>>(getUserInfoRequest(wxTokenBean))
                    success()
                } catch (e: Throwable) {
                    failed(e)
                }
            }
        )
    }

    /**
     * 获取微信用户基本信息
     */
    fun getWxUserInfo(
        wxTokenBean: WXTokenBean,
        success: (WxUserInfoBean) -> Unit,
        failed: (Throwable) -> Unit
    ) {
        MainScope().launch(
            block = {
                try {
                    val response = awaitResponse<WxUserInfoBean>(getWxUserInfoRequest(wxTokenBean))
                    success(response)
                } catch (e: Throwable) {
                    failed(e)
                }
            }
        )
    }

    /**
     * WX_LOGIN_API already ends in '?', so the query starts right after it, and grant_type is
     * fixed to authorization_code.
     */
    private fun getAccessTokenRequest(appid: String, secret: String, code: String): Request =
        HttpUtils.get("${WX_LOGIN_API}appid=$appid&secret=$secret&code=$code&grant_type=authorization_code")

    private fun getWxUserInfoRequest(wxTokenBean: WXTokenBean): Request =
        HttpUtils.get("${WX_USER_INFO_API}access_token=${wxTokenBean.access_token}&openid=${wxTokenBean.openid}")

    /**
     * Hands the WeChat profile to the backend for the signed-in device user.
     */
    private fun getUserInfoRequest(wxUserInfoBean: WxUserInfoBean): Request =
        HttpUtils.post("user-info/login/wechat")
            .addCommonHeard()
            .addCommonRequest()
            .addCommonInfoRequest()
            .addParam("openId", wxUserInfoBean.openid ?: "")
            .addParam("nickName", wxUserInfoBean.nickname ?: "")
            .addParam("avatarUrl", wxUserInfoBean.headimgurl ?: "")

    /**
     * Inline and reified so that T's class and TypeToken<T> are known at run time, which lets
     * generic targets such as BaseResponse<String> keep their type argument when Gson parses them.
     */
    private suspend inline fun <reified T> awaitResponse(request: Request): T {
        val response: Response<ResponseBody> = request.execute(coreService)
        // A missing body becomes a Throwable, which the caller's catch block hands to failed.
        val body = response.body() ?: throw Throwable("request body is null")
        // Classes are compared by name: when T is String the raw body text is returned unparsed,
        // otherwise the text goes through Gson.
        return if (T::class.java.name == String::class.java.name) {
            body.string() as T
        } else {
            HttpManager.gson.fromJson(
                body.string(),
                object : TypeToken<T>() {}.type
            )
        }
    }

    companion object {
        private const val TAG = "WechatRequest"
        // WeChat's API host is a setting: the system property `coin.wechatApiUrl` (the backend
        // stand-in sets it when it starts), else WeChat's own.
        private val WX_API get() = System.getProperty("coin.wechatApiUrl") ?: "https://api.weixin.qq.com/"
        /**
         * These are getters, not stored values, so each request re-reads the property, and a value
         * set after this class loads still applies.
         */
        private val WX_LOGIN_API get() = "${WX_API}sns/oauth2/access_token?"
        private const val WX_LOGIN_SUCCESS = 7200
        private val WX_USER_INFO_API get() = "${WX_API}sns/userinfo?"
    }
}
