/*
 * Wraps the WeChat open SDK for login, payment and sharing behind one process-wide object. init
 * must run first: it stores the app id and secret, creates and registers the IWXAPI, and registers
 * again whenever WeChat broadcasts a refresh. Each action lazily creates one handler object and
 * keeps it for later calls. The WeChat callback activity passes its intent to create, and
 * eventHandler routes the response by command type to the handler that started the request.
 */
package com.tordatix.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.DrawableRes
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tordatix.login.bean.WxPayBean
import com.tordatix.login.request.WXScene
import com.tordatix.login.request.WxLogin
import com.tordatix.login.request.WxPay
import com.tordatix.login.request.WxShare

object WechatUtil {

    private const val TAG = "WechatLogin"
    private var api: IWXAPI? = null
    /**
     * Set only by init; getSecret and getAppId throw UninitializedPropertyAccessException if they
     * are read before init runs.
     */
    private lateinit var secret: String
    private lateinit var appId: String
    internal fun getSecret(): String = secret
    internal fun getAppId(): String = appId
    internal fun getApi(): IWXAPI? = api
    private var wxLogin: WxLogin? = null
    private var wxPay: WxPay? = null
    private var wxShare: WxShare? = null

    /**
     * 在微信回调页面中调用，处理回调 Intent 后关闭页面
     */
    fun create(act: Activity) {
        // Hands the SDK response to eventHandler; the activity is finished in every case,
        // including before init, when api is null and nothing is handled.
        api?.handleIntent(act.intent, eventHandler)
        act.finish()
    }

    fun init(context: Context, appID: String, secret: String) {
        this.secret = secret
        this.appId = appID
        // The true argument turns on the SDK's signature check; registerApp must follow so that
        // WeChat accepts requests sent under this app id.
        api = WXAPIFactory.createWXAPI(context, appID, true)
        api?.registerApp(appID)
        val filter = IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP)
        // 微信刷新时重新注册应用
        val appRegister = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                api?.registerApp(appID)
            }
        }
        // Registered on the application context so it is not tied to the caller's lifetime;
        // RECEIVER_EXPORTED lets the broadcast from the separate WeChat app reach it.
        context.applicationContext.registerReceiver(appRegister, filter, Context.RECEIVER_EXPORTED)
    }

    /**
     * 判断当前微信是否安装
     */
    fun isInstallWeChat() = api?.isWXAppInstalled ?: false

    /**
     * 微信回调处理，按类型分发给登录、分享、支付
     */
    private val eventHandler = object : IWXAPIEventHandler {
        override fun onReq(req: BaseReq) {
        }

        // Responses of any other type are ignored, as are responses whose handler was never
        // created, such as a pay reply when pay was never called.
        override fun onResp(resp: BaseResp) {
            when (resp.type) {
                ConstantsAPI.COMMAND_SENDAUTH -> wxLogin?.resp(resp) //a、login 登录
                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> wxShare?.resp(resp) //b、share 分享
                ConstantsAPI.COMMAND_PAY_BY_WX -> wxPay?.resp(resp) //c、pay 支付
            }
        }
    }

    fun login(success: () -> Unit, failed: (Throwable) -> Unit) {
        // The same WxLogin is reused on later calls, so the instance that started the login is the
        // one eventHandler passes the response to.
        if (wxLogin == null) wxLogin = WxLogin()
        wxLogin?.login(success, failed)
    }

    /**
     * Keeps a single WxPay, so a response routed under COMMAND_PAY_BY_WX reaches the instance that
     * started the payment.
     */
    fun pay(info: WxPayBean, action: (Boolean, Throwable?) -> Unit) {
        if (wxPay == null) wxPay = WxPay()
        wxPay?.pay(info, action)
    }

    fun shareImage(
        imgPath: String,
        @WXScene scene: Int = 0,
        action: ((Boolean) -> Unit)? = null,
    ) {
        if (wxShare == null) wxShare = WxShare()
        // registerAction runs before the share starts, so the action is in place before WeChat can
        // reply through eventHandler.
        wxShare?.registerAction(action)
        wxShare?.shareImage(imgPath, scene)
    }

    fun shareImage(
        @DrawableRes res: Int,
        @WXScene scene: Int = 0,
        action: ((Boolean) -> Unit)? = null,
    ) {
        if (wxShare == null) wxShare = WxShare()
        wxShare?.registerAction(action)
        wxShare?.shareImage(res, scene)
    }

    fun shareText(
        text: String,
        @WXScene scene: Int = 0,
        action: ((Boolean) -> Unit)? = null,
    ) {
        if (wxShare == null) wxShare = WxShare()
        wxShare?.registerAction(action)
        wxShare?.shareText(text, scene)
    }

    fun shareMusic(
        url: String,
        title: String,
        desc: String,
        @DrawableRes thumb: Int,
        @WXScene scene: Int = 0,
        action: ((Boolean) -> Unit)? = null,
    ) {
        if (wxShare == null) wxShare = WxShare()
        wxShare?.registerAction(action)
        wxShare?.shareMusic(url, title, desc, thumb, scene)
    }

    fun shareVideo(
        url: String,
        title: String,
        desc: String,
        @DrawableRes thumb: Int,
        @WXScene scene: Int = 0,
        action: ((Boolean) -> Unit)? = null,
    ) {
        if (wxShare == null) wxShare = WxShare()
        wxShare?.registerAction(action)
        wxShare?.shareVideo(url, title, desc, thumb, scene)
    }

    fun shareWeb(
        url: String,
        title: String,
        desc: String,
        @DrawableRes thumb: Int,
        @WXScene scene: Int = 0,
        action: ((Boolean) -> Unit)? = null,
    ) {
        if (wxShare == null) wxShare = WxShare()
        wxShare?.registerAction(action)
        wxShare?.shareUrl(url, title, desc, thumb, scene)
    }

    /**
     * Overload with no thumbnail; it takes a path instead of a URL and calls the four-argument
     * shareVideo on WxShare.
     */
    fun shareVideo(
        path: String,
        title: String,
        desc: String,
        @WXScene scene: Int = 0,
        action: ((Boolean) -> Unit)? = null
    ) {
        if (wxShare == null) wxShare = WxShare()
        wxShare?.registerAction(action)
        wxShare?.shareVideo(path, title, desc, scene)
    }
}
