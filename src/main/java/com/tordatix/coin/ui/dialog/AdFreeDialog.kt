/*
 * Shows a dialog that grants one more ad-free use by adding one to the "FREE_SIZE" preference. It
 * offers one of two routes: a good-review unlock while BasicUtil.isFreeWithGood() is true and
 * "FREE_GOOD" is unset, otherwise a rewarded ad. A second button opens BuyAct, and every button
 * dismisses the dialog before acting.
 */
package com.tordatix.coin.ui.dialog

import androidx.fragment.app.FragmentActivity

import com.tordatix.base.ktx.adReward
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.GoodUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogFreeAdBinding
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.dialog.bindDialog
import com.tordatix.ktx.spGetInt
import com.tordatix.ktx.spPutBoolean
import com.tordatix.ktx.spPutInt
import com.tordatix.ktx.spGetBoolean
import com.tordatix.utils.startAct
import com.tordatix.utils.toast

class AdFreeDialog {

    fun show(context: FragmentActivity) {
        bindDialog<DialogFreeAdBinding> {
            setLayout(R.layout.dialog_free_ad)
            setAction { binding, dialog ->
                if (BasicUtil.isFreeWithGood() && !"FREE_GOOD".spGetBoolean()) {
                    binding.adText.text = "好评解锁"
                    binding.adText.setOnClickListener {
                        dialog?.dismiss()
                        // GoodUtil is added as an activity lifecycle observer, and its lambda
                        // raises the counter, e.g. a FREE_SIZE of 2 becomes 3.
                        context.lifecycle.addObserver(GoodUtil {
                            "FREE_SIZE".spPutInt("FREE_SIZE".spGetInt(0) + 1)
                            "FREE_GOOD".spPutBoolean(true)
                            toast("领取成功")
                        })
                    }
                } else {
                    binding.adText.text = "广告解锁"
                    binding.adText.setOnClickListener {
                        dialog?.dismiss()
                        // The counter rises only in the reward callback, counting from 0 when
                        // unset.
                        BasicUtil.adReward(context) {
                            toast("领取成功")
                            "FREE_SIZE".spPutInt("FREE_SIZE".spGetInt(0) + 1)
                        }
                    }
                }
                binding.actionText.setOnClickListener {
                    dialog?.dismiss()
                    startAct(BuyAct::class.java)
                }
            }
        }.show(context)
    }
}
