/*
 * Wires the Umeng analytics SDK into a startup that waits for privacy consent. beforePrivacy
 * enables SDK logging only when isDebug is true and pre-initialises with the configured key and
 * channel. afterPrivacy then runs the full init with the message secret and switches page tracking
 * to automatic. The companion's getOaId passes the SDK's asynchronous OAID result to action,
 * turning null into an empty string.
 */
package com.tordatix.umeng.plugin

import android.app.Application
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import com.tordatix.basic.AppPlugin
import com.tordatix.utils.Utils

class UMPlugin(private val isDebug: Boolean, private val channel : String, private var config: UmengConfig) : AppPlugin {

    companion object {
        private val TAG = "UMengPlugin"

        fun getOaId(action: (id : String)->Unit) {
            UMConfigure.getOaid(Utils.app, object : OnGetOaidListener {
                override fun onGetOaid(oaid: String?) {
                    action(oaid ?: "")
                }
            })
        }
    }
    override fun afterPrivacy(application: Application) {
        if (isDebug) "友盟 init key:${config.id} channel:$channel"
        UMConfigure.init(application, config.id, channel, UMConfigure.DEVICE_TYPE_PHONE, config.messageSecret)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    override fun beforePrivacy(application: Application) {
        UMConfigure.setLogEnabled(isDebug)
        UMConfigure.preInit(application, config.id, channel)
    }

}
