package com.tordatix.base.view

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendServer
import com.tordatix.base.view.act.VpnAct
import com.tordatix.coin.service.EngineTestKit.tap
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.utils.appName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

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
    fun mainScreenOverAVpnOpensTheVpnPageWhoseExitClosesTheScreens() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val vpn = ShadowNetworkCapabilities.newInstance()
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        // The active network reports VPN transport, so MainAct opens VpnAct as it starts.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, vpn)

        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(VpnAct::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(VpnAct::class.java, started).setup().get()
        assertEquals(appName, page.binding.appNameText.text.toString())
        // The page reports a VPN event; the test waits for it before closing.
        waitUntil { server.state.events.any { it["trackTypeId"] == "VPN" } }

        // radiusText is the exit and finishes both the VPN page and the main screen.
        tap(page.binding.radiusText)
        assertTrue(page.isFinishing)
        assertTrue(main.isFinishing)
    }
}
