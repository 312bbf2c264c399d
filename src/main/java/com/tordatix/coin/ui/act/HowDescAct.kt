/*
 * Shows one help answer on a screen whose back button closes it. onCreate reads the POS int extra
 * from the launching intent, defaulting to 0, picks one of the eleven strings getDesc builds, and
 * puts it in descText.
 */
package com.tordatix.coin.ui.act

import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActHowDescBinding
import com.tordatix.viewmodel.DefaultVM
import com.tordatix.ui.view.setBack

class HowDescAct : BaseMVVMActivity<ActHowDescBinding, DefaultVM>(){
    override fun getContentViewId() = R.layout.act_how_desc

    override fun onCreate() {
        binding.actionBar.setBack {
            finish()
        }

        // An index outside 0 to 10 throws IndexOutOfBoundsException, so the sender must pass a
        // position matching the list order; a missing extra shows the first answer.
        binding.descText.text = getDesc()[intent.getIntExtra(POS, 0)]

    }

    override fun doDataBind() {

    }

    companion object{
        /**
         * Intent extra key whose int value selects the answer index.
         */
        const val POS = "pos"
    }

    override fun createViewModel(): DefaultVM  = DefaultVM()


    // Help answers, indexed by the position passed in POS
    private fun getDesc() : MutableList<String> {
        // A new list is built on each call, and the order of the add calls fixes which index maps
        // to which answer.
        val desc = mutableListOf<String>()
        desc.add("部分手机的无障碍权限可能在已下载的服务中，进入服务列表中找到自动连点点击器助手开启服务即可。注意需要开启的是自动连点点击器助手这个应用的权限，而不是开启快捷方式。")
        desc.add("一般提示有遮挡的情况是因为手机开了其他悬浮窗或者悬浮球，可以尝试关闭悬浮球后再开启无障碍权限，如果还是有提示，可以尝试重启手机后再启动权限。")
        desc.add("这种情况一般发生在低系统的手机中，部分型号的手机悬浮窗权限是需要在手机管家内开启才有效，可以在桌面默认文件夹里找到手机管家，在手机管家内的应用权限找到自动连点点击器助手，开启悬浮窗权限即可。")
        desc.add("模拟点击是基于安卓7.0以上的无障碍权限来运行的，安卓5.0、6.0系统的设备只能获取到应用内的无障碍权限，无法在其他应用中使用连点器。低系统的用户可以通过开启Root权限来获得完整的操作权限，如何开启ROOT权限可以参考某度。")
        desc.add("大概率是无障碍权限崩溃了，可以尝试在手机设置中找到无障碍权限并关闭，然后重启手机后再开启权限即可")
        desc.add("可能是长时间没有使用，系统将无障碍权限收回了，可以到手机设置里关闭重新开启无障碍权限，也可以关闭APP重新打开再重新授权。")
        desc.add("由于模拟点击速度过快，系统无法识别人为的点击操作，可以适当降低点击频率或者停止任务后再进行屏幕操作。")
        desc.add("国产手机系统版本有两个，一个是Android的版本号，一个是手机厂商二次开发后自定义的版本号。部分机型，手机厂商仅提供二次开发后自定义版本号的升级，不提供Android版本号的升级。如果您要升级到Android7.0及以上， 则请与手机厂商联系。")
        desc.add("在Android版本号7.0以下的手机系统中，不能使用无障碍权限来运行连点器，只能在获取系统的root权限后才能正常使用连点器。每个手机型号获取系统root权限的方式都不一样，具体请到相关论坛上寻找相应的教程。")
        desc.add("关闭系统悬浮球、全面屏手势、护眼模式再尝试打开权限，若还是出现该提示，则打开手机管家或者手机设置，把其他应用的悬浮窗权限都关闭，待权限开启后再打开系统悬浮球、全面屏手势、护眼模式或者其他应用的悬浮窗权限。")
        desc.add("打开手机设置，电池，选择自动连点点击器助手，勾选允许高耗电选项。")

        return desc
    }
}
