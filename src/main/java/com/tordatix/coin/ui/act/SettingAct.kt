/*
 * Shows two switches that mirror boolean preferences, with STOP_MUST defaulting to true and
 * UI_CLICK_LINE to false. Each value is read once on creation and written back on every toggle.
 */
package com.tordatix.coin.ui.act

import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActSettingBinding
import com.tordatix.ui.view.setBack
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spPutBoolean
import com.tordatix.viewmodel.DefaultVM

class SettingAct : BaseMVVMActivity<ActSettingBinding, DefaultVM>() {

    override fun getContentViewId(): Int = R.layout.act_setting

    override fun onCreate() {
        binding.actionBar.setBack { finish() }
        binding.settingSwitch.apply {
            // The stored value is applied before the listener is attached, so restoring it does
            // not write back to preferences.
            isChecked = spGetBoolean("STOP_MUST", true)
            setOnCheckedChangeListener { view, isChecked ->
                spPutBoolean("STOP_MUST", isChecked)
            }
        }
        binding.settingSwitchUi.apply {
            isChecked = spGetBoolean("UI_CLICK_LINE", false)
            setOnCheckedChangeListener { view, isChecked ->
                spPutBoolean("UI_CLICK_LINE", isChecked)
            }
        }
    }

    override fun doDataBind() {
    }

    override fun createViewModel(): DefaultVM = DefaultVM()

}
