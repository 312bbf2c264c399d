/*
 * Base splash activity that walks a fixed startup chain before handing off to subclasses. The
 * chain is onCreate, then the privacy check, then user registration (an existing token or device
 * activation), then a config fetch, and finally next(). Once the config arrives, the back-timeout,
 * second-splash and ad-disable settings are written into AppConfig, in that order, before next()
 * runs. Subclasses supply the layout, ad container, next() and goToMain(); isSkipAd can be
 * overridden.
 */
package com.tordatix.base.view.act

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.tordatix.base.BaseAct
import com.tordatix.base.mode.shield.ShieldManager
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.CommonConfigUtil
import com.tordatix.base.utils.LoginUtil
import com.tordatix.base.utils.UserInfoUtil
import com.tordatix.base.view.dialog.PrivacyDialog
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.basic.AppConfig
import com.tordatix.http.HttpConfig
import com.tordatix.log.KLog
import com.tordatix.umeng.plugin.UMPlugin
import com.tordatix.utils.Utils
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch

abstract class BaseSplashAct : BaseAct() {

    /**
     * 激活
     */
    suspend fun activeDevice() {
        // Both the success and the failure callbacks continue to the config fetch, so a failed
        // activation still moves the splash forward.
        LoginUtil.active({
                KLog.i("激活成功")
                getCommonConfig()
        }, {
                KLog.i("激活失败:$it")
                getCommonConfig()
        })
    }

    /**
     * 获取布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 检测是否可以ad
     */
    fun checkIsCanAd() {
        val isCanAd = ShieldManager.isCanAd()
        KLog.i("是否禁用广告:${!isCanAd}")
        // This only ever sets adClose to true and never clears it, so a disabled state stays in
        // AppConfig for as long as nothing else resets it.
        if (!isCanAd) AppConfig.adClose = true
    }

    /**
     * 获取广告容器
     */
    abstract fun getAdSplash(): ViewGroup

    /**
     * 是否跳过广告
     */
    open fun isSkipAd() = BasicUtil.isPure

    /**
     * The config callback runs before next(), so when next() is called AppConfig already holds the
     * updated backTime, adSplash2 and adClose values.
     */
    private fun getCommonConfig(){
        lifecycleScope.launch {
            CommonConfigUtil().getConfig {
                updateBackTime()
                updateAdSplash()
                checkIsCanAd()
                next()
            }
        }
    }

    /**
     * Left empty so the back key does nothing while the splash runs.
     */
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Only the first creation in the process, or the first one after the policy was declined,
        // goes through privacy and registration. Other recreations call next() straight away and
        // skip the config fetch.
        if (AppStatus.isFirstCreate) {
            KLog.i("首次启动 Splash")
            AppStatus.isFirstCreate = false
            initAgreePrivacy()
        } else {
            KLog.i("非首次启动 Splash")
            next()
        }
    }

    /**
     *初始化用户协议
     */
    private fun initAgreePrivacy() {
        if (AppStatus.isAgree()) {
            KLog.i("user already agree privacy")
            registerUser()
        } else {
            KLog.i("user not agree privacy")
            PrivacyDialog().show(this, {
                    AppStatus.setAgree()
                    registerUser()
            }, {
                // If the user declines the policy, the splash closes without registering, and the
                // next creation in the process shows the policy again.
                AppStatus.isFirstCreate = true
                finish()
            })
        }
    }

    /**
     * 判断是否为数字
     */
    private fun isNumeric(str: String): Boolean {
        // The pattern also matches an empty string, which is why updateBackTime checks isNotEmpty
        // first; for example, "30" matches and "3s" does not.
        val pattern: Pattern = Pattern.compile("[0-9]*")
        val matcher: Matcher = pattern.matcher(str)
        return matcher.matches()
    }

    /**
     * 注册用户
     */
    private fun registerUser() {
        // A non-empty token skips activation and only refreshes the user info before the config
        // fetch.
        val userToken = CommonUserVM.getUserToken().value
        // 如果本地有用户token，直接获取用户信息并进行下一步
        if (!userToken.isNullOrEmpty()) {
            lifecycleScope.launch {
                UserInfoUtil.getUserInfo()
                getCommonConfig()
            }
        } else {
            lifecycleScope.launch {
                // 如果 oaid 为空，则执行获取 oaid 操作
                if (AppConfig.oaid.isEmpty()) {
                    KLog.i("oaid is empty")
                    // The callback is not a suspend context, so it starts a new coroutine to call
                    // activeDevice; the header value is read from AppConfig.oaid, not from the
                    // callback argument.
                    UMPlugin.getOaId(Utils.getApp().applicationContext) {
                        KLog.i("get oaid success:$it")
                        lifecycleScope.launch {
                            HttpConfig.addHeard("oaid", AppConfig.oaid)
                            activeDevice()
                        }
                    }
                } else {
                    KLog.i("oaid is not empty")
                     activeDevice()
                }
            }
        }
    }


    /**
     * 是否双开屏广告
     */
    fun updateAdSplash(){
        val ad = BasicUtil.isEnableConfigWithKey("ad_splash_2")
        KLog.i("是否启用双开屏广告:$ad")
        AppConfig.adSplash2 =ad
    }

    /**
     *更新返回广告时间
     */
    fun updateBackTime() {
        // 读取配置中的热启动时间
        val timeOut = BasicUtil.getConfigWithKey("time_out")
        // For example, with time_out "30" backTime becomes 30, while "" or "3s" leaves backTime
        // unchanged.
        if (timeOut.isNotEmpty() && isNumeric(timeOut)) {
            KLog.i("热启动时间修改成:$timeOut")
            AppConfig.backTime = timeOut.toInt()
        }

    }

    /**
     * 去主页面
     */
    abstract fun goToMain()

    companion object {
        const val IS_HOST_START = "host.start"
    }

    /**
     * 下一步
     */
    abstract fun next()
}
