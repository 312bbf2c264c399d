/*
 * Displays the act_privacy_list layout, listing personal information collected by third-party
 * SDKs, with inserted ads disabled and nothing bound from the view model.
 */
package com.tordatix.base.view.act

import com.tordatix.ui.view.setBack
import com.rainy.base.R
import com.rainy.base.databinding.ActPrivacyListBinding
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.viewmodel.DefaultVM

/**
 * 第三方SDK 收集的个人信息 清单
 */
class PrivacyListActivity : BaseMVVMActivity<ActPrivacyListBinding, DefaultVM>() {

    override fun getContentViewId() = R.layout.act_privacy_list

    override fun getPageName() = "收集个人信息清单明示"

    override fun onCreate() {
        // The action bar's back control simply finishes the activity.
        binding.actionBar.apply {
            setBack { finish() }
        }
    }

  override fun createViewModel() = DefaultVM()

    override fun doDataBind() {

    }

    override fun isAdInsertAd(): Boolean  = false
}
