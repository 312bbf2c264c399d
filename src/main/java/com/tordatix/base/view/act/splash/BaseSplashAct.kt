/*
 * Runs the app's launch flow. On the first creation in a process it first gets privacy consent, or
 * closes the app if the user declines. It then reads the OAID and either activates the device or
 * asks for user info, depending on whether a user token exists. After activation, whether it
 * succeeds or fails, it loads the common config. It copies that config into AppConfig (ad
 * compliance, back time, interstitial range, splash ad switch, ad shielding) and then calls the
 * subclass's next(). On a later creation it only adds an id badge and calls next().
 */
package com.tordatix.base.view.act.splash

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.rainy.base.databinding.DialogPrivacyBinding
import com.tordatix.base.config.AppConfig
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.base.mode.shield.ShieldManager
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.utils.BaseSp
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.CommonConfigUtil
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.base.utils.LoginUtil
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.base.view.dialog.PrivacyDialog
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.log.KLog
import com.tordatix.utils.getDeviceId
import java.util.Calendar
import java.util.regex.Pattern
import kotlin.random.Random
import kotlin.system.exitProcess
import kotlinx.coroutines.launch

/**
 * Subclasses supply the layout, the splash ad container and the navigation steps; this class
 * decides when next() is called.
 */
abstract class BaseSplashAct : BaseAct() {
    companion object {
        const val IS_HOST_START = "host.start"

        /**
         * The pattern also matches the empty string, which is why updateBackTime checks isNotEmpty
         * first.
         */
        private fun isNumeric(str: String): Boolean {
            val pattern = Pattern.compile("[0-9]*")
            val isNumeric = pattern.matcher(str)
            return isNumeric.matches()
        }

         /**
          * Sets the compliance flag to true only for "1" and to false for any other non-empty
          * value. An empty value leaves the flag unchanged. If the value is "1", the time window
          * below can turn it back to false.
          */
         fun updateAdHg(context: Context) {
            val adHgType = BaseSp.getAppConfigWithKey("common_ad_hg", "common_config")
            if (adHgType.isNotEmpty()) {
                KLog.i("更新广告合规性:$adHgType")
                AppConfig.topOn.isCompliance = adHgType == "1"
                if (adHgType == "1") {
                    val isTimeEnable =
                        BaseSp.getAppConfigWithKey("common_is_time_enable", "common_config")
                    KLog.i("是否开启非常规逻辑:$isTimeEnable")
                    // The time window is only checked when both common_ad_hg and
                    // common_is_time_enable are "1".
                    if (isTimeEnable == "1") {
                        // 开启 是否在该时间区间， 是的话才不合规
                        val timeRange =
                            BaseSp.getAppConfigWithKey("common_is_time_range", "common_config")
                        KLog.i("时间区域:$timeRange")
                        if (timeRange.isNotEmpty()) {
                            try {
                                // Expects a value such as "[22,5]", which gives the parts "22" and
                                // "5". A part that is not a number throws and is caught below,
                                // which leaves compliance true.
                                val cleanedRange = timeRange.trim().removeSurrounding("[", "]")
                                val parts = cleanedRange.split(",")
                                if (parts.size == 2) {
                                    val startHour = parts[0].trim().toInt()
                                    val endHour = parts[1].trim().toInt()
                                    // 检查系统时间是否是自动设置  // 获取系统时间自动设置状态
                                    val isAutoTimeEnabled: Boolean = try {
                                        // If the setting is missing or cannot be read, it counts
                                        // as off, so the window is skipped and compliance stays
                                        // true.
                                        Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME) == 1
                                    } catch (e: Exception) {
                                        false
                                    }
                                    if (isAutoTimeEnabled) {
                                        val calendar = Calendar.getInstance()
                                        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                                        var inRange: Boolean
                                        if (startHour <= endHour) {
                                            // 同一天内的时间段
                                            inRange = currentHour in startHour..endHour
                                        } else {
                                            // 跨天时间段，如 22点开始，5点结束
                                            inRange = !(currentHour < startHour && currentHour > endHour)
                                        }
                                        if (!inRange) {
                                            KLog.i("当前时间[$currentHour]不在指定区域[$startHour,$endHour]内，保持合规状态")
                                            // Returning here keeps the true value set at the top
                                            // of the method.
                                            return
                                        }
                                        KLog.i("当前时间[$currentHour]在指定区域[$startHour,$endHour]内，设置广告不合规")
                                        AppConfig.topOn.isCompliance = false
                                    } else {
                                        KLog.i("系统时间不是自动设置，不做处理")
                                    }
                                } else {
                                    KLog.i("时间区域格式不正确，不做处理")
                                }
                            } catch (e: Exception) {
                                KLog.i("解析时间区域失败：${e.message}")
                            }
                        }
                    }
                }
            }
        }

        fun updateBackTime() {
            val backTime = BaseSp.getAppConfigWithKey("time_out", "common_config")
            // Only a non-empty string of digits replaces AppConfig.backTime; otherwise the
            // previous value is kept.
            if (backTime.isNotEmpty() && isNumeric(backTime)) {
                KLog.i("热启动时间修改成:$backTime")
                AppConfig.backTime = backTime.toInt()
            }
        }
    }

    abstract fun getLayoutId(): Int
    abstract fun getAdSplash(): ViewGroup

    abstract fun next()

    abstract fun goToMain()

    /**
     * Subclasses can override this; by default it uses BasicUtil.isPure.
     */
    open fun isSkipAd(): Boolean {
        return BasicUtil.isPure()
    }

    // 禁止返回键
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // isFirstCreate is cleared before the privacy flow starts. Any later Splash created while
        // the flag is false skips consent, activation and config loading.
        if (AppStatus.isFirstCreate) {
            KLog.i("首次启动 Splash")
            AppStatus.isFirstCreate = false
            initAgreePrivacy()
        } else {
            KLog.i("非首次启动 Splash")
            addBadgeToTopRightCorner()
            next()
        }
    }

    internal fun addBadgeToTopRightCorner() {
        KLog.i("添加标识挂件的方法")
        val customText = TextView(this).apply {
            // Shows the device id when there is no user id.
            text = CommonUserVM.userId.value ?: com.tordatix.utils.getDeviceId()
            setUserIdStyle(this)
        }
        // 随机生成 gravity 属性
        val randomGravity = when (Random.nextInt(4)) {
            0 -> Gravity.TOP or Gravity.LEFT
            1 -> Gravity.TOP or Gravity.RIGHT
            2 -> Gravity.BOTTOM or Gravity.LEFT
            else -> Gravity.BOTTOM or Gravity.RIGHT
        }
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = randomGravity
            // Margins are in pixels: 50 from the sides and 100 from the top or bottom.
            setMargins(50, 100, 50, 100)
        }
        // Adding the badge to the decor view puts it on top of the subclass layout.
        val rootView = window.decorView as FrameLayout
        rootView.addView(customText, layoutParams)
    }

    /**
     * A no-op; the badge keeps the default TextView style.
     */
    fun setUserIdStyle(textView: TextView) {

    }

    /**
     * Runs when the user declines the privacy dialog. It ends the activity and the whole process,
     * so the flow stops here.
     */
    private val actionRefresh: () -> Unit = {
        finish()
        exitProcess(0)
    }

    /**
     * Runs when the user agrees. It records consent and then takes the same registerUser path as a
     * user who agreed before.
     */
    private val actionAgree: () -> Unit = {
        AppStatus.setAgree()
        registerUser()
    }

    /**
     * This can only set isAdClose to true; it never resets it to false.
     */
    private fun checkIsCanAd() {
        val isCanAd = ShieldManager.isCanAd()
        KLog.i("是否禁用广告:${!isCanAd}")
        if (!isCanAd) {
            AppConfig.isAdClose = true
        }
    }

    internal fun getCommonConfig() {
        lifecycleScope.launch {
            // The updates run inside the config callback, after the config is loaded. next() runs
            // last, so the subclass sees the updated AppConfig.
            CommonConfigUtil().getConfig {
                updateAdHg(this@BaseSplashAct)
                updateBackTime()
                updateInsertOther()
                updateAdSplash()
                checkIsCanAd()
                next()
            }
        }
    }

    private fun initAgreePrivacy() {
        // A user who already agreed skips the dialog. privacyDialogTheme lets subclasses style the
        // dialog binding.
        if (AppStatus.isAgree) {
            KLog.i("user already agree privacy")
            registerUser()
        } else {
            KLog.i("user not agree privacy")
            PrivacyDialog().show(
                this,
                { privacyDialogTheme(it) },
                actionAgree,
                actionRefresh
            )
        }
    }

    /**
     * Both callbacks call getCommonConfig, so a failed activation still reaches next().
     * postActivate runs only on success, in its own coroutine.
     */
    internal suspend fun activeDevice() {
        LoginUtil.active({
            KLog.i("激活成功")
            EventCreateUtil.event(TrackingEvent.USER_TRIGGER_ACTIVATE)
            getCommonConfig()

            lifecycleScope.launch {
                postActivate(this@BaseSplashAct)
            }
        }, {
            KLog.i("激活失败:$it")
            EventCreateUtil.event(TrackingEvent.USER_TRIGGER_ACTIVATE_FAILED)
            getCommonConfig()
        })
    }

    open fun privacyDialogTheme(dialogPrivacyBinding: DialogPrivacyBinding) {

    }

    private fun registerUser() {
        KLog.i("registerUser ")
        BasicUtil.getOAID { oaid ->
            AppConfig.oaid = oaid
            // A null or empty token counts as the device never having been activated.
            val isFirstActivate = CommonUserVM.userToken.value.isNullOrEmpty()

            if (!isFirstActivate) {
                KLog.i("请求用户信息")
                lifecycleScope.launch { requestUserInfo(this@BaseSplashAct) }
            } else {
                KLog.i("首次启动激活设备")

                lifecycleScope.launch { activeDevice() }
            }
        }
    }

    private fun updateAdSplash() {
        val adSplashEnable =
            BaseSp.getAppConfigWithKey("common_splash_ad", "common_config") == "1"
        KLog.i("是否启用开屏广告:${adSplashEnable}")
        AppConfig.isAdSplashEnable = adSplashEnable
    }

    private fun updateInsertOther() {
        val insertTimeRange =
            BaseSp.getAppConfigWithKey("common_insert_time_range", "common_config")
        if (insertTimeRange.isNotEmpty()) {
            KLog.i("插屏二级界面配置:${insertTimeRange}")
            // Expects two numbers joined by "-". For example, "3-10" gives [3, 10]. An empty value
            // keeps the previous range.
            val timeRange = insertTimeRange.split("-")
            AppConfig.insertTimeRange = Array(2) { index ->
                when (index) {
                    0 -> timeRange[0].toInt()
                    else -> timeRange[1].toInt()
                }
            }
        }
    }

    override fun getPageName(): String {
        return "启动界面"
    }

    /**
     * The splash screen never shows an interstitial ad.
     */
    override fun isAdInsertAd(): Boolean {
        return false
    }
}
