/*
 * Backs a membership purchase screen. clickBuy requires a chosen product and a logged-in user,
 * then preparePay records a tracking event and starts a WeChat or Alipay payment according to
 * buyType. Success refreshes user info and calls back. Cancel or failure goes to buyFailed, which
 * counts failures per product in shared preferences and, past the product's retry threshold,
 * offers a coupon dialog that restarts payment at the discounted price. The host must assign back,
 * actionLogin and actionAct before any purchase, because they are lateinit.
 */
package com.tordatix.base.view.vip

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.base.dialog.VipCouponDialog
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.base.view.dto.PriceDTO
import com.tordatix.log.KLog
import com.tordatix.login.ktx.payWechat
import com.tordatix.pay.alibaba.ktx.payAlibaba
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spPutInt
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

class VipVM : BaseViewModel() {
    /**
     * 0 sends payment through WeChat in preparePay; any other value, including null, goes to
     * Alipay.
     */
    val buyType = MutableLiveData<Int>(0)
    lateinit var back: () -> Unit
    lateinit var actionLogin: () -> Unit
    lateinit var actionAct: () -> FragmentActivity

    /**
     * Set true once a discounted attempt starts and never reset here, so later failures on this
     * instance skip counting and the dialog.
     */
    private var isZheKou: Boolean = false;
    fun buyFailed(dto: PriceDTO) {
        if (isZheKou) {
            KLog.i("当前已经显示过折扣界面了")
            return
        }

        // One counter per product id, kept in shared preferences so it survives restarts.
        var keyCache = "com.rainy.base.base.china-buy-cancel-size${dto.id}"
        var sizeBuy = spGetInt(keyCache, 0) + 1
        spPutInt(keyCache, sizeBuy)
        sizeBuy= spGetInt(keyCache, 0)
        KLog.i("${dto.memberName} 支付失败次数:${sizeBuy}")
        // The counter has already been incremented even when discounts are off.
        if (!dto.isEnableDisCount) {
            KLog.i("不用处理。没有开启")
            toast("支付失败")
            return
        }
        // With needRetry 2, the first failure stores 1 and shows nothing, not even a toast; the
        // second stores 2 and opens the dialog.
        if (sizeBuy >= dto!!.needRetry) {
            KLog.i("启动奖励设置 启动类型${dto?.type}")
            // Retrying with isDiscount true sets isZheKou, so the dialog can appear at most once
            // per instance.
            VipCouponDialog().show(actionAct.invoke(), dto) {
                preparePay(dto, true)
            }
        }
    }

    fun paySuccess() {
        toast("支付成功")
        viewModelScope.launch {
            //刷新用户状态
            BasicUtil.notifyUserInfo()
            // Runs only after notifyUserInfo returns inside the coroutine.
            back.invoke()
        }

    }

    private fun preparePay(dto: PriceDTO, isDiscount: Boolean) {
        EventCreateUtil.event(TrackingEvent.USER_TRIGGER_PAYMENT)
        viewModelScope.launch {
            if (isDiscount) {
                isZheKou = true
            }
            if (buyType.value == 0) {
                BasicUtil.payWechat(actionAct.invoke(), isDiscount, dto.id, callback = {
                    EventCreateUtil.event(TrackingEvent.USER_PAYMENT_SUCCESS)
                    paySuccess()
                }, callbackCancel = {
                    EventCreateUtil.event(TrackingEvent.USER_PAYMENT_FAILED)
                    buyFailed(dto)
                })
            } else {
                BasicUtil.payAlibaba(actionAct.invoke(), isDiscount, dto.id, success = {
                    EventCreateUtil.event(TrackingEvent.USER_PAYMENT_SUCCESS)
                    paySuccess()
                }, failed = {
                    EventCreateUtil.event(TrackingEvent.USER_PAYMENT_FAILED)
                    buyFailed(dto)
                })
            }
        }
    }

    /**
     * The order matters: a missing product only toasts, and a logged-out user is sent to
     * actionLogin with no payment started.
     */
    fun clickBuy(it: PriceDTO? = null) {
        KLog.i("点击支付:${it}")
        if (it == null) {
            toast("请选选择商品")
            return
        }
        if (!BasicUtil.isLogin()) {
            actionLogin.invoke()
            return
        }

        preparePay(it, false)

    }

    fun clickMember() {
        BasicUtil.startMember()
    }

    /**
     * 0 微信
     * 1 阿里
     */
    fun clickType(i: Int) {
        buyType.value = i
    }
}
