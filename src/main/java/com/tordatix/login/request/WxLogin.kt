/*
 * Runs WeChat sign-in in two halves: login sends a SendAuth request to the WeChat app and stores
 * the callbacks, and resp, called later with WeChat's answer, finishes the flow. A random state
 * ties that answer to its request. Once the state matches, the code is traded for a token and the
 * token for a profile. The profile's sex is then logged as a tracking event, and the profile is
 * posted to the backend before success fires. A failure at any step goes to the stored failed
 * callback.
 */
package com.tordatix.login.request

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.login.WechatUtil
import com.tordatix.login.bean.WxUserInfoBean
import java.security.SecureRandom

/**
 * 微信登录
 */
class WxLogin {

    private val wechatRequest = WechatRequest()

    companion object {
        private const val TAG = "WxLogin"
    }

    /**
     * Set by login and read by resp; a later login replaces them.
     */
    private var actionWeChatSuccess: (() -> Unit)? = null
    private var actionWeChatFailed: ((Throwable) -> Unit)? = null
    /**
     * State of the pending login; it is cleared on every ERR_OK answer, so one state can match at
     * most once.
     */
    private var authState: String? = null

    private fun newState(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        // Each of the 16 random bytes becomes two lowercase hex digits, giving a 32-character
        // state.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun login(success: () -> Unit, failed: (Throwable) -> Unit) {
        if (!WechatUtil.isInstallWeChat()) {
            failed(Throwable("wx is not install"))
            return
        }
        val requestState = newState()
        authState = requestState
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = requestState
        }
        WechatUtil.getApi()?.sendReq(req)
        actionWeChatSuccess = success
        actionWeChatFailed = failed
    }

    fun resp(resp: BaseResp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // An ERR_OK answer must be a SendAuth.Resp, or this cast throws.
            val authResp = resp as SendAuth.Resp
            val expectedState = authState
            authState = null
            // A stale, repeated or foreign answer, or one arriving with no login pending, fails
            // here before any token request is made.
            if (expectedState == null || authResp.state != expectedState) {
                actionWeChatFailed?.invoke(Throwable("auth state mismatch"))
                return
            }
            wechatRequest.getAccessToken(
                authResp.code,
                WechatUtil.getAppId(),
                WechatUtil.getSecret(),
                { tokenBean ->
                    wechatRequest.getWxUserInfo(tokenBean, { wxUserInfoBean: WxUserInfoBean ->
                        //获取微信性别
                        when (wxUserInfoBean.sex) {
                            // Sex 0 logs female, 1 logs male, and any other value logs unknown.
                            0 -> {
                                EventCreateUtil.event(TrackingEvent.USER_GENDER_FEMALE)
                            }
                            1 -> {
                                EventCreateUtil.event(TrackingEvent.USER_GENDER_MALE)
                            }
                            else -> {
                                EventCreateUtil.event(TrackingEvent.USER_GENDER_UNKNOW)
                            }
                        }
                        wechatRequest.getUserInfo(wxUserInfoBean, {
                            actionWeChatSuccess?.invoke()
                        }, { throwable: Throwable ->
                            actionWeChatFailed?.invoke(throwable)
                        })
                    }, { failed: Throwable ->
                        actionWeChatFailed?.invoke(failed)
                    })
                },
                { error ->
                    actionWeChatFailed?.invoke(error)
                })
        } else {
            StringBuilder().append("微信登录失败 code:").append(resp.errCode).append(" msg:")
                .append(resp.errStr)
            // Only the error code goes into the Throwable passed to failed.
            actionWeChatFailed?.invoke(Throwable("failed error code :${resp.errCode}"))
        }
    }
}
