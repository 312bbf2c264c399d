/*
 * App plugin that does nothing in beforePrivacy and initializes WechatUtil with its app id and
 * secret in afterPrivacy.
 */
package com.tordatix.login.plugin

import android.app.Application
import com.tordatix.basic.AppPlugin
import com.tordatix.login.WechatUtil

class WeChatPlugin(private var appId: String, private var secret: String) : AppPlugin {

    override fun beforePrivacy(application: Application) {

    }

    override fun afterPrivacy(application: Application) {
        WechatUtil.init(application, appId, secret)
    }
}
