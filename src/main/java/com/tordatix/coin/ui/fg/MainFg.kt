/*
 * Hosts the main list screen: it binds MainFgVM and a fragment-owned RyMainVM to fg_main. It wires
 * the view models' callbacks to the host activity and reloads the list whenever a save succeeds.
 * Callbacks are set in onViewCreated, so they are not available while only doDataBind has run.
 */
package com.tordatix.coin.ui.fg

import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.databinding.FgMainBinding
import com.tordatix.coin.event.SaveSuccessEvent
import com.tordatix.coin.vm.MainFgVM
import com.tordatix.coin.vm.RyMainVM
import com.tordatix.coin.vm.ShareVM
import com.tordatix.databinding.recyclerview.decoration.GridSpacingItemDecoration
import com.tordatix.utils.dp2px

class MainFg : BaseMVVMFragment<FgMainBinding, MainFgVM>() {

    override fun getContentViewId(): Int {
        return R.layout.fg_main
    }

    override fun doDataBind() {
        binding.apply {
            mainFgVM = viewModel
            ryMainVM = this@MainFg.ryMainVM
        }
    }

    /**
     * This instance is lazy, so it is created on first use and is the same one that doDataBind
     * binds and that onViewCreated configures.
     */
    private val ryMainVM by lazy {
        RyMainVM()
    }

    override fun onViewCreated() {
        ryMainVM.apply {
            actionAct = {
                requireActivity()
            }
        }
        // Each SaveSuccessEvent reloads the list through update(), so newly saved items appear
        // without reopening the screen.
        BasicUtil.observer(this, SaveSuccessEvent::class.java) {
            ryMainVM.update()
        }
        viewModel.apply {
            actionPermission = {
                ShareVM.gotoPermission(requireActivity())
            }
            actionOpenDraw = {
                (requireActivity() as MainAct).openDraw()
            }
            actionAct = {
                requireActivity()
            }
        }
        binding.recyclerView
            .addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    dp2px(20)
                )
            )
    }

    override fun createViewModel(): MainFgVM {
        return MainFgVM()
    }
}
