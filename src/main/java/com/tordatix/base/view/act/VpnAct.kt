/*
 * Shows a VPN screen that reuses AboutVM to display the app's name and logo. Tapping radiusText
 * closes every activity, and each run of onCreate records a "VPN" event.
 */
package com.tordatix.base.view.act

import com.tordatix.databinding.view.setOnClickAnim
import com.rainy.base.R
import com.rainy.base.databinding.ActVpnBinding
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.base.view.vm.AboutVM
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.utils.ActivityManager
import com.tordatix.utils.getAppLogo
import com.tordatix.utils.getAppName

class VpnAct : BaseMVVMActivity<ActVpnBinding, AboutVM>() {
    override fun doDataBind() {
        binding.vm = viewModel
    }

    override fun getContentViewId(): Int = R.layout.act_vpn

    override fun getPageName(): String = "VPN界面"

    override fun onCreate() {
        // Fills the LiveData values the layout reads once doDataBind has bound the view model.
        viewModel.appName.value = getAppName()
        viewModel.appLogo.value = getAppLogo()
        // Calls ActivityManager.finishAllActivities instead of finish, so the tap closes more than
        // just this screen.
        binding.radiusText.setOnClickAnim {
            ActivityManager.finishAllActivities()
        }
        EventCreateUtil.event("VPN")
    }

    override fun createViewModel(): AboutVM = AboutVM()

    override fun isAdInsertAd(): Boolean {
        return false
    }

}
