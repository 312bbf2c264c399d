/*
 * Registers a plugin that creates the QQ login client after privacy consent, and does nothing
 * before it.
 */
package com.tordatix.qq.plugin

import android.app.Application
import com.tordatix.basic.AppPlugin
import com.tordatix.qq.utils.QQLoginHelper

class QQPlugin(private val appId: String) : AppPlugin {
    override fun beforePrivacy(application: Application) {

    }

    override fun afterPrivacy(application: Application) {
        QQLoginHelper.init(appId, application)
    }
}
