/*
 * Wraps the TopOn ad SDK behind one object that apps call to initialise the SDK and to show
 * banner, interstitial, native, rewarded and splash ads. Banner, native and rewarded calls pick
 * their placement id from the stored TopOnConfig, using the compliance set when isCompliance is
 * true. Interstitial and splash calls take their placement id or bean from the caller. Shared
 * helpers are created once and reused for every call, while each native ad gets its own AdNative
 * tied to the caller's lifecycle. init should run first, because until then every placement lookup
 * reads a default TopOnConfig.
 */
package com.tordatix.topon

import android.app.Application
import android.os.Build
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.debug.api.ATDebuggerUITest
import com.anythink.network.toutiao.TTATInitManager
import com.anythink.splashad.api.ATSplashAdListener
import com.tordatix.basic.act.BasePageStateAct
import com.tordatix.log.KLog
import com.tordatix.topon.banner.BannerAdHelper
import com.tordatix.topon.banner.SimpleATBannerListener
import com.tordatix.topon.bean.AdSplashBean
import com.tordatix.topon.config.TopOnConfig
import com.tordatix.topon.interstitial.InterstitialAdHelper
import com.tordatix.topon.interstitial.SimpleATInterstitialAutoEventListener
import com.tordatix.topon.nat.AdNative
import com.tordatix.topon.reward.AdAutoRewardEventListener
import com.tordatix.topon.reward.RewardAdHelper
import com.tordatix.topon.splash.AdSplash
import com.tordatix.topon.splash.OnAdSplashListener
import com.tordatix.utils.Utils

/**
 * <pre>
 *     desc   : 广告插件
 * </pre>
 */
object TopOnManager {

    /**
     * Splash helper; adSplash() also passes this same instance to its own show call.
     */
    private val adSplash = AdSplash()
    /**
     * Internal so other classes in the module can use the same interstitial helper, and so the
     * same isAdReady cache that adInsertPrepare checks.
     */
    internal val adInsert = InterstitialAdHelper()
    private val adReward = RewardAdHelper()
    private val adBanner = BannerAdHelper()
    /**
     * Replaced by init; any ad call made before init reads placement ids from this default
     * instance.
     */
    private var config: TopOnConfig = TopOnConfig()

    /**
     * 横幅广告
     * @param context ComponentActivity
     * @param frameLayout 广告容器
     */
    fun adBanner(
        context: ComponentActivity,
        frameLayout: FrameLayout,
        width: Int = 320,
        height: Int = 50,
        listener: SimpleATBannerListener? = null
    ) {
        KLog.i("Banner广告")
        // Picks the banner placement from complianceConfig when isCompliance is true and from
        // config otherwise; adNative and adReward use the same rule.
        val placementId = if (config.isCompliance) {
            config.complianceConfig.banner
        } else {
            config.config.banner
        }
        // Height is passed before width, matching the order of BannerAdHelper.show; the 320 and 50
        // defaults go through unchanged as that helper's key_width and key_height.
        adBanner.show(context, frameLayout, placementId, height, width, listener)
    }

    /**
     * 预加载插屏广告
     * @param context BasePageStateAct
     * @param placementId 广告位id
     */
    fun adInsertPrepare(context: BasePageStateAct, placementId: String) {
        //判断广告是否准备好了
        if (adInsert.isAdReady(placementId)) {
            // Returns without adding a lifecycle observer or making a request, so calling this
            // again while an ad is cached costs nothing.
            KLog.i("插屏广告 预加载 有缓存 不用请求")
            return
        }

        //开始预加载
        context.lifecycle.addObserver(AdInsertPrepareObserver(placementId))
        // Preloads with an internal listener and no caller listener, so callers of this method
        // receive no ad events.
        adInsert.autoShow(context, placementId, AdInsertPrepareListener(), null)
    }

    /**
     * 插屏广告
     * @param context BasePageStateAct
     * @param placementId 广告位id
     */
    fun adInterstitial(
        context: BasePageStateAct,
        placementId: String,
        listener: SimpleATInterstitialAutoEventListener? = null
    ) {
        KLog.i("插屏广告")

        //开始请求插屏广告
        context.lifecycle.addObserver(AdInterstitialObserver(context, placementId))
        // Unlike adInsertPrepare there is no isAdReady check; every call registers a new observer
        // and starts autoShow.
        adInsert.autoShow(context, placementId, AdInterstitialListener(context), listener)
    }

    /**
     * 信息流广告
     * @param context ComponentActivity
     * @param layoutId 布局id
     * @param fl FrameLayout
     */
    fun adNative(
        context: ComponentActivity,
        layoutId: Int,
        fl: FrameLayout
    ) {
        KLog.i("信息流广告")
        val placementId = if (config.isCompliance) {
            config.complianceConfig.native
        } else {
            config.config.native
        }
        // A new AdNative is made for each call and registered as an observer of this activity's
        // lifecycle, so native ads are not shared between screens the way the other helpers are.
        val adNative = AdNative()
        context.lifecycle.addObserver(adNative)
        //开始信息流广告
        adNative.show(context, placementId, fl, layoutId)
    }


    /**
     * 激励广告
     * @param context BasePageStateAct
     * @param finish 完整播放广告
     * @param noFinish 不完整播放广告
     * @param failed 播放广告失败
     */
    fun adReward(
        context: BasePageStateAct,
        finish: (ATAdInfo?) -> Unit,
        noFinish: () -> Unit,
        failed: () -> Unit
    ) {
        KLog.i("激励广告 autoShow")
        val placementId = if (config.isCompliance) {
            config.complianceConfig.reward
        } else {
            config.config.reward
        }
        // The three callbacks are wrapped into one AdAutoRewardEventListener; the placement
        // follows the same compliance rule as banners.
        adReward.autoShow(
            context,
            AdAutoRewardEventListener(finish, noFinish, failed),
            placementId,
            AdRewardListener(context)
        )
    }

    /**
     * 开屏广告
     * @param context BasePageStateAct
     * @param bean AdSplashBean
     * @param listener OnAdSplashListener
     */
    fun adSplash(
        context: BasePageStateAct,
        bean: AdSplashBean,
        listener: OnAdSplashListener,
        listener1: ATSplashAdListener? = null
    ) {
        adSplash.show(context, bean, adSplash, listener, listener1)
    }


    /**
     * 初始化
     * @param application Application
     * @param appKey appKey
     * @param channel 渠道
     * @param debugMode 调试模式
     * @param config TopOnConfig
     */
    fun init(
        application: Application,
        config: TopOnConfig,
        appKey: String,
        channel: String = "Test",
        debugMode: Boolean = true
    ) {
        KLog.i("init")
        // Stored before any SDK call, so later placement lookups use the ids given here.
        this.config = config

        // SDK network logging, the integration check and the device-info query run only when
        // debugMode is true, which is the default.
        if (debugMode) {
            // 如果是debug模式，可打印sdk的log信息，上线前请关闭
            ATSDK.setNetworkLogDebug(true)

            // 检测sdk接入
            ATSDK.integrationChecking(application)

            //获取广告/开发者的设备信息，接入Debugger时用来登陆验证
            ATSDK.testModeDeviceInfo(application) { "deviceInfo: $it" }
        }

        // Runs before ATSDK.init, because an Android WebView data directory suffix must be set
        // before any WebView is created in the process.
        initFirst(application)
        //开启头条直接下载
        TTATInitManager.getInstance().setIsOpenDirectDownload(true)
        // 设置个性化广告状态
        ATSDK.setPersonalizedAdStatus(1)
        //设置渠道号
        ATSDK.setChannel(channel)
        //init TopOn
        ATSDK.init(application, config.id, appKey)
        //初始化完成以后启动SDK
        ATSDK.start()
    }

    //全局定制 customMap
    fun initCustomMap(customMap: Map<String, Any>) {
        ATSDK.initCustomMap(customMap)
    }

    //广告位定制 customMap
    fun initPlacementCustomMap(placementId: String, customMap: Map<String, Any>) {
        // Applies only to the given placementId, unlike initCustomMap, which applies to all
        // placements.
        ATSDK.initPlacementCustomMap(placementId, customMap)
    }

    /**
     * 非主进程时为 WebView 设置独立的数据目录后缀
     */
    fun initFirst(application: Application) {
        // Application.getProcessName and WebView.setDataDirectorySuffix both need API 28, so older
        // devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = Application.getProcessName()
            val packageName: String = application.packageName
            // Only secondary processes get a suffix, keyed by process name, so each process has
            // its own WebView data directory; the main process keeps the default directory.
            if (packageName != processName) WebView.setDataDirectorySuffix(processName)
        }
    }

    //展示广告测试工具
    fun showDebuggerTest() {
        val id = "YOUR_DEBUGGER_KEY"
        // Opens the SDK debugger screen with the application context and the key above.
        ATDebuggerUITest.showDebuggerUI(Utils.app, id)
    }
}
