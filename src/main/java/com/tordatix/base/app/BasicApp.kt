/*
 * Wires HTTP setup and screen adaptation. It adds an HttpPlugin built from baseUrl and httpConfig.
 * onCreate then sets up logging, excludes the splash from AutoSize, optionally secures windows,
 * and restarts the splash after long background stays.
 */
package com.tordatix.base.app

import android.view.WindowManager
import com.tordatix.base.config.HttpConfig
import com.tordatix.base.plugin.HttpPlugin
import com.tordatix.base.utils.ActivityLifecycleListener
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.config.AppConfig
import com.tordatix.basic.AppPlugin
import com.tordatix.log.KLog
import com.tordatix.base.utils.BaseActManager
import com.tordatix.utils.startAct
import me.jessyan.autosize.AutoSizeConfig

/**
 * 1.实现主项目的一些配置初始化
 * 2.实现第三方sdk的初始化
 *
 */
abstract class BasicApp : BaseApp() {

	abstract val splash: Class<*>

	open val baseUrl: String
		get() = "http://api-host.example:8087/"

	open val httpConfig: HttpConfig
		get() = HttpConfig()

	override fun addPlugin(plugins: MutableList<AppPlugin>) {
		// Called from BaseApp's constructor, so baseUrl and httpConfig are read before onCreate.
		plugins.add(HttpPlugin(baseUrl, httpConfig))
	}

	override fun onCreate() {
		super.onCreate()
		KLog.init(AppConfig.dev.isDebug)
		AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(splash)
		AutoSizeConfig.getInstance().isBaseOnWidth = false
		registerBack()
		secureCheck()
	}

	//是否是需要防止截屏的项目
	open val isSecure: Boolean
		get() = false

	private fun secureCheck() {
		if (isSecure) {
			// BaseActManager runs this hook as each BaseAct is created, so FLAG_SECURE blocks
			// screenshots on those windows.
			BaseActManager.observerCreate.add {
				it.window.setFlags(
					WindowManager.LayoutParams.FLAG_SECURE,
					WindowManager.LayoutParams.FLAG_SECURE
				)
			}
		}
	}

	private var inBackGroundTime = 0L

	private fun registerBack() {
		registerActivityLifecycleCallbacks(ActivityLifecycleListener { isBack ->
			AppStatus.appLife.value = isBack
			KLog.i("app 当前是否处于后台:${isBack}")
			if (isBack) {
				inBackGroundTime = System.currentTimeMillis()
			} else {
				// Example: backgrounded at 1000 ms and brought to the front at 31000 ms gives
				// 30000 ms, which restarts the splash if backTime is at most 30000.
				val length = System.currentTimeMillis() - inBackGroundTime
				if (length >= AppConfig.backTime) {
					KLog.i("在后台超过" + AppConfig.backTime + " 热启动")
					// When BasicUtil.isPure() is true, no splash is started.
					if (BasicUtil.isPure()) {
						return@ActivityLifecycleListener
					}
					splash.startAct {
						putExtra("host.start", true)
					}
				}
			}
		})
	}
}
