package com.tordatix.coin

import com.hjq.toast.Toaster
import com.model.change.voice.event.BuyEvent
import com.tordatix.base.app.BaseChinaAppAddPluginClosure
import com.tordatix.base.app.BaseChinaAppAddPluginClosure2
import com.tordatix.base.app.BasicApp
import com.tordatix.base.config.AppConfig
import com.tordatix.base.event.AppEvent
import com.tordatix.base.utils.AdUploadUtil
import com.tordatix.basic.AppPlugin
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.ui.act.SplashAct
import com.tordatix.huawei.audio.HuaweiAsrPlugin
import com.tordatix.huawei.audio.HuaweiAudioEditPlugin
import com.tordatix.login.plugin.WeChatPlugin
import com.tordatix.qq.plugin.QQPlugin
import com.tordatix.topon.config.AdConfig
import com.tordatix.topon.config.TopOnConfig
import com.tordatix.topon.plugin.TopOnPlugin
import com.tordatix.umeng.plugin.UMPlugin
import com.tordatix.umeng.plugin.UmengConfig
import com.tordatix.utils.startAct
import org.litepal.LitePal

/**
 * The application: configures both config singletons, adds the plugins and sets up the
 * database, the toast helper and the ad reports.
 */
class CoinApp : BasicApp() {

    override val splash: Class<*>
        get() = SplashAct::class.java

    /**
     * The backend's address is a setting: the system property `coin.baseUrl` (the backend
     * stand-in sets it when it starts), else the default of BasicApp.
     */
    override val baseUrl: String
        get() = System.getProperty("coin.baseUrl") ?: super.baseUrl

    /**
     * addPlugin reads channel, isDebug, umeng and topOn from AppConfig, so these values must be
     * set before it runs.
     */
    override fun setConfig() {
        AppConfig.channel = "official"
        AppConfig.dev.isDebug = false
        AppConfig.backTime = 30000
        AppConfig.qqGroup = "coin-qq-group"
        // These pages load from the app's assets, so they open without a network.
        AppConfig.privacy = "file:///android_asset/privacy.html"
        AppConfig.agreement = "file:///android_asset/agreement.html"
        AppConfig.member = "file:///android_asset/member.html"
        AppConfig.umeng = UmengConfig("coin-umeng")
        AppConfig.topOn = TopOnConfig(
            "coin-topon",
            false,
            AdConfig("splash", "insert", "banner", "native", "reward"),
            AdConfig("splash-c", "insert-c", "banner-c", "native-c", "reward-c")
        )
    }

    override fun addPlugin(plugins: MutableList<AppPlugin>) {
        // The base plugins are added first, so they come before these in the list.
        super.addPlugin(plugins)
        plugins.add(UMPlugin(AppConfig.dev.isDebug, AppConfig.channel, AppConfig.umeng))
        plugins.add(TopOnPlugin(AppConfig.channel, AppConfig.dev.isDebug, AppConfig.topOn, BaseChinaAppAddPluginClosure2))
        plugins.add(WeChatPlugin("coin-wechat", "coin-wechat-secret"))
        plugins.add(QQPlugin("coin-qq"))
        plugins.add(HuaweiAsrPlugin("coin-huawei"))
        plugins.add(HuaweiAudioEditPlugin("coin-huawei"))
    }

    override fun onAgreePrivacy() {
        // super runs first, because the step below needs what the HTTP plugin sets up.
        super.onAgreePrivacy()
        // The oaid header joins the common heads once the HTTP plugin has set them up.
        BaseChinaAppAddPluginClosure()
    }

    override fun create() {
        // LitePal must be set up before the database is read, and Toaster before any toast shows.
        LitePal.initialize(this)
        Toaster.init(this)
        AdUploadUtil.registerAd()
        // A VIP voice or a share without VIP: the purchase screen opens over the screen on top.
        AppEvent.observeForever(BuyEvent::class.java) { startAct(BuyAct::class.java) }
    }
}
