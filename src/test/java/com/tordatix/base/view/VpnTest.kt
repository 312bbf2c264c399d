package com.tordatix.base.view

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendServer
import com.rainy.base.R
import com.rainy.base.databinding.ActVpnBinding
import com.tordatix.base.view.act.VpnAct
import com.tordatix.base.view.act.main.BaseVpnMainAct
import com.tordatix.base.view.vm.AboutVM
import com.tordatix.utils.appLogo
import com.tordatix.utils.appName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A main screen on BaseVpnMainAct, as the app's (missing) MainAct would be. */
class VpnMainAct : BaseVpnMainAct<ActVpnBinding, AboutVM>() {
    override fun getContentViewId() = R.layout.act_vpn
    override fun createViewModel() = AboutVM()
    override fun doDataBind() {
        binding.vm = viewModel
    }
    override fun onCreate() {
        viewModel.appLogo.value = appLogo
    }
}

@RunWith(RobolectricTestRunner::class)
class VpnTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startCareBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun mainScreenOverAVpnOpensTheVpnPage() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val vpn = ShadowNetworkCapabilities.newInstance()
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, vpn)

        val main = Robolectric.buildActivity(VpnMainAct::class.java).setup().get()
        val page = Robolectric.buildActivity(VpnAct::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(appName, page.binding.appNameText.text.toString())
        waitUntil { server.state.events.any { it["trackTypeId"] == "VPN" } }
    }
}
