/*
 * Base for payment pages: logs a page-open event, wires the VipVM login, activity and back
 * callbacks, then calls onPageCreate for subclass setup. When the view model asks for login, the
 * login screen is launched, and on return the price currently selected in the subclass's PriceVM
 * is bought.
 */
package com.tordatix.base.view.vip

import androidx.databinding.ViewDataBinding
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.login.dto.LogInDto
import com.tordatix.login.launcher.LoginLauncher

public abstract class BaseVipAct<VB : ViewDataBinding> : BaseMVVMActivity<VB, VipVM>() {

    private val loginLauncher = LoginLauncher(this)

    abstract val logInDto:LogInDto
    private val ryPriceVM by lazy {
        getPriceVM()
    }
    abstract fun getPriceVM():PriceVM

    override fun onCreate() {
        EventCreateUtil.event(TrackingEvent.PAGE_PAYMENT_OPEN)
        viewModel.actionLogin ={
            loginLauncher.launch(logInDto) {
                // The purchase goes ahead only if the user is logged in after the login screen
                // returns; otherwise nothing happens.
                if (BasicUtil.isLogin()) {
                    viewModel.clickBuy(ryPriceVM.priceDto)
                }
            }
        }
        onPageCreate()
    }

    abstract fun onPageCreate()

    override fun createViewModel(): VipVM {
        return VipVM().apply {
            actionAct ={
                this@BaseVipAct
            }
            back ={
                finish()
            }
        }
    }

    override fun isAdInsertAd(): Boolean = false
}
