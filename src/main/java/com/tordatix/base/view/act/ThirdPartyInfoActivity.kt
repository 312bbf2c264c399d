/*
 * Shows a static page listing third-party information sharing, using the generic DefaultVM and
 * binding nothing into the layout. Its only behaviour is making the action bar's back action
 * finish the activity.
 */
package com.tordatix.base.view.act

import com.tordatix.ui.view.setBack
import com.rainy.base.R
import com.rainy.base.databinding.ActThirdPartyInfoBinding
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.viewmodel.DefaultVM

class ThirdPartyInfoActivity : BaseMVVMActivity<ActThirdPartyInfoBinding, DefaultVM>() {
    override fun getContentViewId(): Int = R.layout.act_third_party_info


    override fun getPageName(): String = "第三方信息共享清单"

    override fun doDataBind() {

    }

    override fun onCreate() {
        val actionBar = binding.actionBar
        actionBar.setBack { finish() }
    }

    override fun createViewModel(): DefaultVM = DefaultVM()

    override fun isAdInsertAd(): Boolean {
        return false
    }
}
