/*
 * Main screen fragment that binds MainVM and RyMainVM, gives both access to the host activity, and
 * adds two-column spacing to binding.p. It sends permission requests to ShareVM.gotoPermission,
 * calls ryMainVM.update() on each SaveSuccessEvent, and loads a banner ad into binding.q.
 */
package com.tordatix.coin.ui.fragment

import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgMainBinding
import com.tordatix.coin.event.SaveSuccessEvent
import com.tordatix.coin.utils.AdUtil
import com.tordatix.coin.vm.MainVM
import com.tordatix.coin.vm.RyMainVM
import com.tordatix.coin.vm.ShareVM
import com.tordatix.databinding.recyclerview.decoration.GridSpacingItemDecoration
import com.tordatix.utils.dp2px

class MainFg : BaseMVVMFragment<FgMainBinding, MainVM>() {

    /**
     * Lazy, so doDataBind and onViewCreated share the same instance.
     */
    private val ryMainVM by lazy { RyMainVM() }
    override fun doDataBind() {
        binding.k(viewModel)
        binding.j(ryMainVM)
    }

    override fun onViewCreated() {
        viewModel.setActionAct { requireActivity() }
        ryMainVM.setActionAct { requireActivity() }
        // Spacing is set for two columns, with the 14dp gap converted to pixels.
        binding.p.addItemDecoration(GridSpacingItemDecoration(2, dp2px(14)))

        viewModel.setActionPermission {
            ShareVM.gotoPermission(requireActivity())
        }
        BasicUtil.observer(this, SaveSuccessEvent::class.java) {
            ryMainVM.update()
        }
        adBanner()
    }

    private fun adBanner(){
        AdUtil.adBanner(requireActivity(),binding.q)
    }

    override fun getContentViewId(): Int = R.layout.fg_main

    override fun createViewModel(): MainVM = MainVM()
}
