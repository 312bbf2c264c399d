/*
 * When invoked, adds the stored oaid to the HTTP request headers.
 */
package com.tordatix.base.app

import com.tordatix.base.config.AppConfig
import com.tordatix.http.HttpConfig

/**
 * 将oaid添加到请求头
 */
internal object BaseChinaAppAddPluginClosure : () -> Unit{
	override fun invoke() {
		HttpConfig.addHeard("oaid", AppConfig.oaid)
	}
}
