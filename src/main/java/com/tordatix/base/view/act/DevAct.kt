/*
 * Developer screen listing debug actions as tappable rows. doDataBind wires the action bar's back
 * button and appends one row per action, in call order, to the layout's linearLayout. Rows either
 * trigger a test (ad debugger, Java crash) or show a value such as device id, config, audit mode,
 * whitelist state or the ad switch in a simple dialog.
 */
package com.tordatix.base.view.act

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.rainy.base.R
import com.rainy.base.databinding.ActDevBinding
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.bugly.BuglyPlugin
import com.tordatix.topon.TopOnManager
import com.tordatix.ui.view.setBack
import com.tordatix.ui.view.SettingItem
import com.tordatix.ui.view.SettingItemAdapter
import com.tordatix.viewmodel.DefaultVM

class DevAct : BaseMVVMActivity<ActDevBinding, DefaultVM>() {

    /**
     * Left empty; all setup is done in doDataBind.
     */
    override fun onCreate() {

    }

    override fun doDataBind() {
        binding.actionBar.apply {
            setBack { finish() }
        }
        addView("测试广告位"){
            TopOnManager.showDebuggerTest()
        }
        addView("设备信息"){
            showInfo(com.tordatix.utils.deviceId)
        }
        addView("配置信息"){
            showInfo(BasicUtil.config)
        }
        addView("是否是审核模式"){
            showInfo(if (BasicUtil.isAudit) "审核模式" else "上线模式")
        }
        addView("是否在白名单"){
            showInfo(if (BasicUtil.isInWriteList()) "在白名单" else "不在白名单" )
        }
        addView("是否禁用广告"){
            showInfo(if (AppConfig.isAdClose) "禁用广告" else "展示广告")
        }
        addView("测试 crash"){
            BuglyPlugin.testJavaCrash()
        }
    }

    override fun getPageName() = "开发者界面"

    override fun getContentViewId(): Int = R.layout.act_dev

    override fun createViewModel() = DefaultVM()

    override fun isAdInsertAd(): Boolean  = false

    private fun showInfo(s: String) {
        val dialog = AlertDialog.Builder(this)
            .setMessage(s)
            .setPositiveButton("确定") { dial, _ -> dial.dismiss() }
            .setNegativeButton("取消") {dial, _ -> dial.dismiss() }
            .create()
        dialog.show()
    }

    /**
     * Builds a SettingItem row with its image hidden; the click handler passes the row itself to
     * action. SettingItemAdapter.run only puts setGoneImage in scope for the row.
     */
    fun addView(title: String, action:(SettingItem)->Unit){
        SettingItem(this).also {
            it.binding.title = title
            SettingItemAdapter.run { it.setGoneImage(true) }
            it.setOnClickListener {_-> action(it) }
            binding.linearLayout.addView(it)
        }
    }

    /**
     * A view that already has a parent cannot be added elsewhere, so it is detached from its
     * current parent first.
     */
    fun addView(view: View) {
        val parent = view.parent as ViewGroup?
        if (parent!= null){
            parent.removeView(view)
        }
        binding.linearLayout.addView(view)
    }
}
