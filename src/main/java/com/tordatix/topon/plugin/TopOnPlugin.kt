/*
 * Plugs TopOn ad initialisation into the app's plugin flow, and it does its work only after
 * privacy consent. beforePrivacy does nothing. afterPrivacy gathers the stub and download activity
 * classes that the ad SDK uses, passes them to the caller's action, and then initialises
 * TopOnManager, so action always runs before init.
 */
package com.tordatix.topon.plugin

import android.app.Application
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.ss.android.downloadlib.activity.JumpKllkActivity
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
import com.tordatix.basic.AppPlugin
import com.tordatix.topon.TopOnManager
import com.tordatix.topon.config.TopOnConfig

class TopOnPlugin(
    private var channel: String,
    private var isDebug: Boolean,
    private var config: TopOnConfig,
    private var action: (List<Class<*>>) -> Unit
) : AppPlugin {
    companion object {
        private const val TAG = "TopOnPlugin"
    }

    override fun beforePrivacy(application: Application) {

    }

    override fun afterPrivacy(application: Application) {
        // It collects thirteen activity classes in a fixed order and builds a new list on each
        // call.
        val stubs = mutableListOf<Class<*>>()
        stubs.add(Stub_Activity::class.java)
        stubs.add(Stub_SingleTask_Activity::class.java)
        stubs.add(Stub_SingleTask_Activity_T::class.java)
        stubs.add(Stub_Standard_Activity::class.java)
        stubs.add(Stub_Standard_Activity_T::class.java)
        stubs.add(Stub_Standard_Landscape_Activity::class.java)
        stubs.add(Stub_Standard_Portrait_Activity::class.java)
        stubs.add(AppPrivacyPolicyActivity::class.java)
        stubs.add(AppDetailInfoActivity::class.java)
        stubs.add(TTDelegateActivity::class.java)
        stubs.add(JumpKllkActivity::class.java)
        stubs.add(DownloadTaskDeleteActivity::class.java)
        stubs.add(JumpUnknownSourceActivity::class.java)
        // The list goes to the caller-supplied callback; what the callback does with it is up to
        // the creator of this plugin.
        action.invoke(stubs)
        // It initialises the manager with the application, the config, an app key string, the
        // channel and the debug flag taken from the constructor.
        TopOnManager.init(application, config, "YOUR_TOPON_APP_KEY", channel, isDebug)
    }
}
