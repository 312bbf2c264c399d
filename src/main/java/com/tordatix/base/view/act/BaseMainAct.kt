/*
 * Base for the main screen that logs a page-open tracking event on creation and exits the app only
 * on a double Back press.
 */
package com.tordatix.base.view.act

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import com.tordatix.base.BaseViewModel
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.log.KLog
import com.tordatix.utils.runUIThread
import com.tordatix.utils.toast
import kotlin.system.exitProcess

abstract class BaseMainAct<VB: ViewDataBinding,VM: BaseViewModel> : BaseMVVMActivity<VB,VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KLog.i("BaseMainAct onCreate")
        EventCreateUtil.event(TrackingEvent.PAGE_MAIN_OPEN)
    }

    /**
     * 确定退出
     */
    private var isExit= false

    /**
     * Back is always consumed by returning true, so the default finish never runs. The first press
     * shows a hint and sets isExit; a second press before the runUIThread(1000) block clears the
     * flag finishes the activity and ends the process with status 0. Other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 按下键盘上返回按钮
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit) {
                finish()
                exitProcess(0)
            } else {
                toast("再按一次退出")
                isExit = true
                //开启计时
                runUIThread(1000) {
                    isExit=false
                }
            }
            true
        } else super.onKeyDown(keyCode, event)
    }
}
