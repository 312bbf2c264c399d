/*
 * Offers two ways past a free-use limit. Buying closes the dialog and opens BuyAct. Watching a
 * rewarded ad leads to a success callback that shows a toast and grants free uses through
 * ShareVM.addFreeSize.
 */
package com.tordatix.coin.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.tordatix.base.ktx.adReward
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogFreeAdBinding
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.vm.ShareVM
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.dialog.bindDialog
import com.tordatix.utils.startAct
import com.tordatix.utils.toast

class FreeAdUseDialog {
    fun show(context: FragmentActivity){
       bindDialog {
            setLayout(R.layout.dialog_free_ad)
            setAction { binding: DialogFreeAdBinding, dialog ->
                binding.actionText.setOnClickAnim {
                    dialog?.dismiss()
                    startAct(BuyAct::class.java)
                }
                binding.adText.setOnClickAnim {
                    // The dialog closes before the ad is requested, so the grant happens later in
                    // the ad callback. Only that callback adds free uses; tapping alone gives
                    // nothing.
                    dialog?.dismiss()
                    BasicUtil.adReward(context) {
                        toast("领取成功")
                        ShareVM.addFreeSize()
                    }
                }
            }
        }.show(context)
    }
}
