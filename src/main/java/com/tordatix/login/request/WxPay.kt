/*
 * Starts a WeChat payment by copying the server-prepared fields of a WxPayBean into a PayReq and
 * sending it to the WeChat app. Later, resp reports the result to the callback that pay stored.
 */
package com.tordatix.login.request

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tordatix.log.KLog
import com.tordatix.login.WechatUtil
import com.tordatix.login.bean.WxPayBean

/**
 * 微信支付
 */

class WxPay {
    private var action: ((Boolean, Throwable?) -> Unit)? = null

    companion object {
        private const val TAG = "WxPay"
    }

    fun pay(info: WxPayBean, action: ((Boolean, Throwable?) -> Unit)) {
        // The callback is stored before the install check, so resp always uses the one from the
        // latest pay call.
        this.action = action
        if (!WechatUtil.isInstallWeChat()) {
            action.invoke(false, Throwable("wechat is not install"))
            return
        }
        KLog.i("发起微信支付")
        val req = PayReq()
        req.appId = info.appId
        req.partnerId = info.partnerId
        req.prepayId = info.prepayId
        req.packageValue = info.packageValue
        req.nonceStr = info.nonceStr
        req.timeStamp = info.timeStamp
        req.sign = info.sign
        WechatUtil.getApi()?.sendReq(req)
    }

    fun resp(resp: BaseResp) {
        // Success passes a null error; failure wraps WeChat's errStr in a Throwable.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            KLog.e("微信支付成功")
            action?.invoke(true, null)
        } else {
            KLog.e("微信支付失败 ${resp.errStr}")
            action?.invoke(false, Throwable(resp.errStr))
        }
    }
}
