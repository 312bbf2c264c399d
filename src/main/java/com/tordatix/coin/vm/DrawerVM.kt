/*
 * Handles drawer menu clicks: login, account deletion and sign-out, plus feedback, about, a web
 * page and the MoreAct screen. Deletion and sign-out open a TagDeleteDialog whose lambda calls
 * BasicUtil.logout() and then shows a toast. actionAct must be assigned before those clicks,
 * because it supplies the dialog's host activity.
 */
package com.tordatix.coin.vm

import androidx.fragment.app.FragmentActivity
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.ui.act.MoreAct
import com.tordatix.coin.ui.dialog.TagDeleteDialog
import com.tordatix.login.ktx.startLogInAct
import com.tordatix.utils.startAct
import com.tordatix.utils.startWebAct
import com.tordatix.utils.toast

class DrawerVM : BaseViewModel() {
    /**
     * Lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var actionAct: () -> FragmentActivity

    fun clickLogin() {
        if (BasicUtil.isLogin()) return
        BasicUtil.startLogInAct(false, showClose = true)
    }

    fun clickClearAccount() {
        TagDeleteDialog().show(actionAct(),
            "注销用户",
            "是否确认注销用户,注销后会删除您所有的用户信息,并且不可恢复！请谨慎处理！",
            "注销",
            { BasicUtil.logout(); "注销成功".toast() }
        )
    }

    fun clickExitAccount() {
        TagDeleteDialog().show(
            actionAct()
        ) { BasicUtil.logout(); "退出成功".toast() }
    }

    fun clickFeed() {
        BasicUtil.startFeed(color = "#FF478BFD")
    }

    fun clickAbout() {
        BasicUtil.startAbout("#F2F1F6")
    }

    fun clickIcc() {
        startWebAct("https://icc.example/page")
    }

    fun clickMoreSetting() {
        startAct(MoreAct::class.java)
    }
}
