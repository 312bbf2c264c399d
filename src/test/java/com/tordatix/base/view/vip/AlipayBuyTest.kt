package com.tordatix.base.view.vip

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import backend.BackendState
import com.hjq.toast.Toaster
import com.tordatix.base.config.HttpConfig
import com.tordatix.base.plugin.HttpPlugin
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.vm.RyPriceVM
import com.tordatix.utils.Utils
import com.tordatix.utils.sp.spGetInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AlipayBuyTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer().start()

    @Before
    fun signIn() {
        Utils.init(app)
        Toaster.init(app)
        HttpPlugin(server.baseUrl, HttpConfig()).afterPrivacy(app)
        // A user who logged in on an earlier run: CommonUserVM holds the token the backend gave.
        val user = server.state.login("PHONE", "13812345678", BackendState.Params(app.packageName, "test", "dev"), null, null)
        CommonUserVM.userToken.value = server.state.issueToken(user)
        CommonUserVM.isLogIn.value = true
    }

    @After
    fun stop() = server.stop()

    /**
     * Up to 500 rounds of 10 ms, about 5 s. It returns quietly on timeout and leaves the failure
     * to the asserts.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun alipayOrderStaysUnpaidAndTheUserStaysNonVip() {
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val prices = RyPriceVM()
        // The three products must load before one can be picked.
        awaitUntil { prices.data.value?.size == 3 }
        // The one-off product, which has no discount to offer after a failed payment
        val permanent = prices.data.value!![2]
        prices.itemClick(2, permanent)
        val vip = VipVM().apply {
            actionAct = { act }
            back = { act.finish() }
            actionLogin = {}
        }
        // Type 1 is the one sent with payType "ALI".
        vip.clickType(1)
        vip.clickBuy(prices.priceDto)
        // No payment completes under Robolectric, so the failure toast ends the purchase.
        awaitUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }

        val order = server.state.orders.single()
        assertEquals(permanent.id, order.memberProductId)
        assertEquals("ALI", order.payType)
        assertEquals("UNPAID", order.payStatus)
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        // The product's failed-payment count is now 1.
        assertEquals(1, spGetInt("com.rainy.base.base.china-buy-cancel-size${permanent.id}", 0))
        assertFalse(BasicUtil.isVIP())
        // A failed payment leaves the page open.
        assertFalse(act.isFinishing)
    }
}
