/*
 * Backs a side menu whose handlers open app screens or run login, logout and account-removal flows
 * through BasicUtil. The dialog handlers need the host to assign actionAct first, and some
 * handlers return early based on VIP or login state.
 */
package com.tordatix.coin.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.ui.act.CheckAct
import com.tordatix.coin.ui.act.MoreAct
import com.tordatix.coin.ui.act.SettingAct
import com.tordatix.coin.ui.dialog.TagDeleteDialog
import com.tordatix.login.ktx.startLogInAct
import com.tordatix.utils.startAct
import com.tordatix.utils.toast

class DrawVM : BaseViewModel() {

    /**
     * Lateinit: reading it before the host sets it throws, so clickLogOut and clickExit depend on
     * it being assigned first.
     */
    lateinit var actionAct: () -> FragmentActivity

    /**
     * Read once when the view model is created; nothing here updates it later.
     */
    val isAudit = MutableLiveData(BasicUtil.isAudit())

    fun clickBuy() {
        // VIP users get no purchase screen, so the click does nothing.
        if (BasicUtil.isVIP()) return
        startAct(BuyAct::class.java)
    }

    fun clickCheck() {
        startAct(CheckAct::class.java)
    }

    fun clickStop() {
        startAct(SettingAct::class.java)
    }

    fun clickAbout() {
        BasicUtil.startAbout()
    }

    fun clickQQ() {
        BasicUtil.startQQGroup()
    }

    fun clickMore() {
        startAct(MoreAct::class.java)
    }

    fun clickLogin() {
        if (BasicUtil.isLogin()) return
        BasicUtil.startLogInAct(false, "#FFECFBF7", "#FFFCF6E7", showClose = true)
    }

    fun clickLogOut() {
        // The lambda runs only after the dialog is confirmed; it logs out and then shows the
        // toast.
        TagDeleteDialog().show(actionAct()) {
            BasicUtil.logout()
            toast("退出成功")
        }
    }

    fun clickExit() {
        TagDeleteDialog().show(
            actionAct(),
            title = "注销用户",
            desc = "是否确认注销用户,注销后会删除您所有的用户信息,并且不可恢复！请谨慎处理！",
            sure = "注销",
        ) {
            BasicUtil.logout()
            toast("注销成功")
        }
    }

    fun clickFeed() {
        BasicUtil.startFeed(color = "#FF478BFD")
    }

}
