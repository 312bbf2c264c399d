package com.tordatix.base.utils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.tordatix.base.config.AppConfig
import com.tordatix.base.event.AppEvent
import com.tordatix.base.bean.member.MemberResult
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.base.ktx.startWebAct
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.utils.Utils
import com.tordatix.utils.toast
import com.tordatix.http.HttpUtils
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.base.view.act.AboutAct
import com.tordatix.base.view.act.FeedAct
import com.tordatix.base.view.act.TaobaoAct
import com.tordatix.utils.appName
import com.tordatix.utils.startAct

/**
 * The facade the screens call. Each member hands on to the piece that does the work: BaseSp for the
 * channel config, CommonUserVM and UserInfoUtil for the user, OaIdUtil, AppEvent for events,
 * KeepAliveUtil and AppStoreUtil for the system screens, and the web pages through startWebAct. The ad
 * members and startWebAct are extensions in base/ktx/Basic.kt.
 */
object BasicUtil {

    /**
     * The channel config entries as stored by CommonConfigUtil.
     */
    val config: String get() = BaseSp.config

    /**
     * Audit mode (the stored online status is not 1).
     */
    @get:JvmName("isAuditValue")
    val isAudit: Boolean get() = BaseSp.isAudit

    /**
     * The function exists for Java callers. The JvmName on the property getter keeps the two from
     * clashing.
     */
    fun isAudit(): Boolean = isAudit

    @get:JvmName("isInWriteListValue")
    val isInWriteList: Boolean get() = BaseSp.isInWriteList

    /**
     * This has the same property and function pair as isAudit, for the same reason.
     */
    fun isInWriteList(): Boolean = isInWriteList

    /**
     * Whether an entry of the "app_config" config is switched on ("1").
     */
    fun isEnableConfigWithKey(key: String): Boolean = BaseSp.getAppConfigWithKey(key) == "1"

    /**
     * Whether a good review unlocks free use (channel config).
     */
    fun isFreeWithGood(): Boolean = BaseSp.isCommonFreeGood

    /**
     * A null value, meaning not yet loaded, counts as logged out.
     */
    fun isLogin(): Boolean = CommonUserVM.isLogIn.value == true

    @get:JvmName("isVIPValue")
    val isVIP: Boolean get() = CommonUserVM.isVIP.value == true

    fun isVIP(): Boolean = isVIP

    /**
     * This is 0, meaning no membership, until the user record sets it.
     */
    val vipType: Int get() = CommonUserVM.vipType.value ?: 0

    /**
     * This is empty until the user record sets it.
     */
    val appId: String get() = CommonUserVM.appId.value ?: ""

    /**
     * Pure mode shows no ads and asks for no payment: a VIP user, audit mode, or ads switched off.
     */
    @get:JvmName("isPureValue")
    val isPure: Boolean get() = isVIP || isAudit || AppConfig.isAdClose

    fun isPure(): Boolean = isPure

    /**
     * Logs the user out locally: the user values are reset and the token header is dropped.
     */
    fun logout() {
        CommonUserVM.exit()
        BasicInUtil.removeToken()
    }

    /**
     * Reads the user record from the server again and stores it in CommonUserVM.
     */
    suspend fun notifyUserInfo() {
        UserInfoUtil.getUserInfo()
    }

    /**
     * The device's OAID (cached, read through Umeng, or the test id on an emulator); "" after 5 s
     * without an answer.
     */
    fun getOAID(action: (oaid: String) -> Unit) {
        OaIdUtil.getOAID(action)
    }

    fun postEvent(event: Any) {
        AppEvent.postEvent(event)
    }

    fun <T> observer(owner: LifecycleOwner, clazz: Class<T>, action: (T) -> Unit) {
        AppEvent.observer(owner, clazz, action)
    }

    fun openBatterySetting() {
        KeepAliveUtil().openBatterySetting()
    }

    fun autoStart(context: FragmentActivity? = null) {
        KeepAliveUtil().autoStart(context)
    }

    fun startBatteryOptimizations(context: FragmentActivity? = null) {
        KeepAliveUtil().startBatteryOptimizations(context)
    }

    /**
     * The privacy policy page (AppConfig.privacy) in WebAct.
     */
    fun startPrivacy() {
        startWebAct(AppConfig.privacy, "隐私政策")
    }

    /**
     * The user agreement page (AppConfig.agreement) in WebAct.
     */
    fun startAgreement() {
        startWebAct(AppConfig.agreement, "用户协议")
    }

    /**
     * The membership agreement page (AppConfig.member) in WebAct.
     */
    fun startMember() {
        startWebAct(AppConfig.member, "会员服务协议")
    }

    /**
     * Opens QQ on the join page of the group whose key is AppConfig.qqGroup.
     */
    fun startQQGroup() {
        // The rest of the URL is already percent-encoded, and the group key is appended as it
        // stands. It must therefore contain nothing that needs encoding.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + AppConfig.qqGroup)
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NEW_TASK is needed because the application context starts the activity. If QQ is
        // missing, the start throws and the toast shows.
        runCatching { Utils.app.startActivity(intent) }.onFailure { toast("未安装手机QQ或安装的版本不支持") }
    }

    /**
     * Opens the app's page in the channel's app store.
     */
    fun launchAppDetail(): Boolean = AppStoreUtil().launchAppDetail()

    /**
     * The member products this app sells on its channel (mall-info/member/app/list).
     */
    suspend fun getMember(): Result<BaseResponse<List<MemberResult?>>> =
        HttpUtils.get("mall-info/member/app/list").addCommonHeard().addCommonRequest()
            .awaitGoodResponse<BaseResponse<List<MemberResult?>>>()

    /**
     * The after-sales chat for users with a purchase: the complaint list (ComplaintAct).
     */
    fun startLineMe() {
        startAct(ComplaintAct::class.java)
    }

    /**
     * Opens the mail app on a new mail about this app; the user picks the address.
     */
    fun sendEmail() {
        // ACTION_SENDTO with a bare "mailto:" lets only mail apps answer, and no recipient is
        // filled in.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, "$appName 问题反馈")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no app handles the intent, the start throws and the toast shows.
        runCatching { Utils.app.startActivity(intent) }.onFailure { toast("未找到可用的邮件应用") }
    }

    /**
     * The feedback page; the colour is its accent.
     */
    fun startFeed(color: String? = null) {
        // A null colour is still put as an extra that holds null.
        startAct(FeedAct::class.java) {
            putExtra(FeedAct.CUSTOM_COLOR, color)
        }
    }

    /**
     * The about page; the colours (e.g. "#F2F1F6") are the page and item backgrounds.
     */
    fun startAbout(color: String? = null, llColor: String? = null) {
        // Both extras are always put, including null ones.
        startAct(AboutAct::class.java) {
            putExtra(AboutAct.CUSTOM_COLOR, color)
            putExtra(AboutAct.CUSTOM_LL_COLOR, llColor)
        }
    }

    /**
     * The Taobao goods list (TaobaoAct).
     */
    fun startTaoBao() {
        startAct(TaobaoAct::class.java)
    }
}
