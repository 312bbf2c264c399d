package com.tordatix.coin.ui.act

import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActCheckBinding
import com.tordatix.coin.service.AccessViewManager
import com.tordatix.ui.view.setBack
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spPutBoolean
import com.tordatix.viewmodel.DefaultVM

/**
 * 反作弊设置: while the switch is on, each tap of a running task lands up to RANDOM_SIZE pixels
 * off its point, so the taps are not all on the same pixel.
 */
class CheckAct : BaseMVVMActivity<ActCheckBinding, DefaultVM>() {

    override fun getContentViewId(): Int = R.layout.act_check

    override fun onCreate() {
        binding.actionBar.setBack { finish() }
        binding.sizeText.text = "随机偏移${AccessViewManager.RANDOM_SIZE}像素"
        binding.switchButton.apply {
            // The stored flag defaults to false, so the offset stays off until switched on. Each
            // change is stored at once.
            isChecked = spGetBoolean(AccessViewManager.CHECK_RANDOM, false)
            setOnCheckedChangeListener { view, isChecked ->
                spPutBoolean(AccessViewManager.CHECK_RANDOM, isChecked)
            }
        }
    }

    override fun doDataBind() {
    }

    override fun createViewModel(): DefaultVM = DefaultVM()
}
