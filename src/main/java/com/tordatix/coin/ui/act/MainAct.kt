package com.tordatix.coin.ui.act

import com.tordatix.base.view.act.BaseChinaMainAct
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActMainBinding
import com.tordatix.coin.ui.fg.DrawFg
import com.tordatix.coin.ui.fg.MainFg
import com.tordatix.coin.vm.MainVM

/**
 * 首页: MainFg in the content frame, DrawFg in the drawer.
 */
class MainAct : BaseChinaMainAct<ActMainBinding, MainVM>() {

    override fun getContentViewId(): Int = R.layout.act_main

    override fun createViewModel(): MainVM = MainVM()

    override fun doDataBind() {
        binding.vm = viewModel
    }

    override fun onCreate() {
        // Both fragments go in one transaction. commitNow applies it synchronously instead of
        // queueing it, so they are in place once onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fg_main, MainFg())
            .replace(R.id.draw_right, DrawFg())
            .commitNow()
    }

    fun openDraw() {
        binding.drawerLayout.openDrawer(binding.drawRightLayout)
    }

    override fun getPageName(): String = "首页"

    override fun isAdInsertAd(): Boolean = true
}
