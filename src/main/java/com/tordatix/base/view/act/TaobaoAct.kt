package com.tordatix.base.view.act

import com.rainy.base.R
import com.rainy.base.databinding.ActTaobaoBinding
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.base.view.vm.RyTaobaoVM

/**
 * 淘宝好物列表：商品来自 mall-info/app-mall/app，点击购买打开淘宝或浏览器
 */
class TaobaoAct : BaseMVVMActivity<ActTaobaoBinding, RyTaobaoVM>() {
    override fun getContentViewId(): Int = R.layout.act_taobao

    override fun getPageName(): String = "淘宝好物"

    override fun doDataBind() {
        binding.vm = viewModel
    }

    /**
     * Nothing is set up here, because the binding connects the layout to the view model.
     */
    override fun onCreate() {
    }

    override fun createViewModel(): RyTaobaoVM = RyTaobaoVM().apply {
        // The view model reaches the activity only through this function.
        actionAct = { this@TaobaoAct }
    }

    /**
     * Returning false keeps the interstitial ad off this page.
     */
    override fun isAdInsertAd(): Boolean = false
}
