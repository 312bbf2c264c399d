/*
 * Drives the main screen: it starts or records runs through ShareVM, puts features behind login or
 * accessibility permission, and opens other screens. The host must assign all three lateinit
 * callbacks before any click arrives.
 */
package com.tordatix.coin.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.model.change.voice.act.VoiceChatActivity
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.event.AccessRecordEvent
import com.tordatix.coin.ui.act.SampleAct
import com.tordatix.log.KLog
import com.tordatix.login.ktx.startLogInAct
import com.tordatix.utils.startAct

class MainFgVM : BaseViewModel() {

    lateinit var actionOpenDraw: () -> Unit

    //无障碍权限
    lateinit var actionPermission: () -> Unit

    //无障碍权限
    var accessPermission = MutableLiveData(false)

    //打开侧边栏
    fun openDraw() {
        actionOpenDraw()
    }

    //开始
    fun clickStart() {
        // Nothing extra happens on success; on failure, control passes to the host's
        // actionPermission callback.
        ShareVM.clickStart(succeed = {}, fail = {
            actionPermission()
        })
    }

    lateinit var actionAct: () -> FragmentActivity

    //录制
    fun clickRecord() {
        // On success, an AccessRecordEvent is posted through BasicUtil; a failure takes the same
        // permission path as clickStart.
        ShareVM.clickStart(succeed = {
            KLog.i("发送录制命令")
            BasicUtil.postEvent(AccessRecordEvent())
        }, fail = {
            actionPermission()
        })
    }

    fun clickHow() {
        //必须登录才能使用
        if (!BasicUtil.isLogin()) {
            BasicUtil.startLogInAct(false, "#FFECFBF7", "#FFFCF6E7", showClose = true)
            return
        }
        startAct(VoiceChatActivity::class.java)
    }

    //示例
    fun clickSample() {
        //无障碍权限
        if (!ShareVM.checkPermission()) {
            // Unlike clickStart and clickRecord, this path asks ShareVM to open the permission
            // screen with the host activity rather than calling actionPermission.
            ShareVM.gotoPermission(actionAct())
            return
        }
        startAct(SampleAct::class.java)
    }

    //无障碍权限
    fun clickPermission() {
        actionPermission()
    }

    //跳转
    fun clickTaobao() {
        BasicUtil.startTaoBao()
    }

    /**
     * accessPermission stays false until the first resume, and it is then refreshed on every
     * resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        //无障碍权限
        accessPermission.value = ShareVM.checkPermission()
    }

}
