package com.tordatix.login.act

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.provider.Settings
import backend.BackendServer
import backend.BackendState
import com.bralevio.zdlldjqzs.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.utils.LoginUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.base.view.waitUntil
import com.tordatix.coin.service.EngineTestKit.tap
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WechatLoginTest {

    companion object {
        // WeChat's signing certificate, which the WeChat SDK checks the installed WeChat against.
        private const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"

        private lateinit var server: BackendServer

        // Started before the application is made, so that CoinApp's base URL points at it.
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = BackendServer().start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signInTheDevice() {
        // The package name and signature are what the WeChat SDK looks up when it checks for an
        // installed WeChat.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(WECHAT_CERT))
        })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "wechat-device")
        // The consent is kept for the process (BaseSp holds its store); agreeing sets up the plugins, WeChat's too.
        if (!AppStatus.isAgree) AppStatus.setAgree()
        CommonUserVM.exit()
        // Errors from active() are rethrown, so a failed device sign-in fails the test here rather
        // than in a later step.
        runBlocking { LoginUtil.active(onError = { throw it }) }
    }

    @Test
    fun wechatsCallbackSignsTheDeviceUserInAsTheWechatUser() {
        val login = Robolectric.buildActivity(LogInAct::class.java).setup().get()
        tap(login.binding.imgSelect)
        tap(login.binding.llWechatLogin)

        // WeChat takes the request and, once the user allows it, hands back a code for the account.
        val req = SendAuth.Req(shadowOf(app).nextStartedActivity.extras)
        // Registered before the reply is sent, so the backend knows "wx-code" when the app
        // exchanges it.
        server.state.wechatCodes["wx-code"] = BackendState.WechatAccount("wx-open-id", "微信用户", "https://head.example/1.png", 1)
        // errCode 0 is ERR_OK, the WeChat SDK's success code.
        val resp = SendAuth.Resp().apply { errCode = 0; code = "wx-code"; state = req.state }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            // The token entry is what the SDK's handleIntent checks for before it accepts a
            // message as coming from WeChat.
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // Robolectric only records the intent that send() started, so WXEntryActivity is built
        // from it here by hand.
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitUntil { login.isFinishing }

        assertEquals(true, CommonUserVM.isLogIn.value)
        assertEquals("微信用户", CommonUserVM.userNickName.value)
        assertEquals("https://head.example/1.png", CommonUserVM.userHead.value)
        // The session token must belong to the backend user whose openId is the WeChat account's.
        assertEquals("wx-open-id", server.state.userOf(CommonUserVM.getUserToken())!!.openId)
    }
}
