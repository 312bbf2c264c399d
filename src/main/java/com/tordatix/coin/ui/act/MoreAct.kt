/*
 * Hosts a screen whose back button finishes the activity. It creates a MoreVM and assigns it to
 * the layout's vm binding variable in doDataBind so the layout can read it.
 */
package com.tordatix.coin.ui.act

import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActMoreBinding
import com.tordatix.coin.vm.MoreVM
import com.tordatix.ui.view.setBack

class MoreAct : BaseMVVMActivity<ActMoreBinding, MoreVM>(){
    override fun getContentViewId() = R.layout.act_more

    override fun onCreate() {
        binding.actionBar.setBack { 
            finish()
        }
    }

    override fun doDataBind() {
        binding.vm = viewModel
    }

    override fun createViewModel(): MoreVM = MoreVM()
}
