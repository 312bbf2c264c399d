/*
 * Reuses the free-ad layout but relabels the ad button as a five-star review offer. Buying opens
 * BuyAct, while the review path hands a grant callback to GoodUtil.
 */
package com.tordatix.coin.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.tordatix.base.utils.GoodUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogFreeAdBinding
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.vm.ShareVM
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.dialog.bindDialog
import com.tordatix.utils.startAct
import com.tordatix.utils.toast

class FreeGoodUseDialog {
    fun show(context: FragmentActivity){
        bindDialog {
            setLayout(R.layout.dialog_free_ad)
            setAction { binding: DialogFreeAdBinding, dialog ->
                binding.adText.text = "五星好评解锁"
                binding.actionText.setOnClickAnim {
                    dialog?.dismiss()
                    startAct(BuyAct::class.java)
                }
                binding.adText.setOnClickAnim {
                    dialog?.dismiss()
                    // GoodUtil is attached as an observer of the activity's lifecycle and holds
                    // the grant callback. ShareVM.addFreeSize and the success toast run only when
                    // GoodUtil invokes that callback, after the dialog is already dismissed.
                    context.lifecycle.addObserver(GoodUtil {
                        ShareVM.addFreeSize()
                        toast("领取成功")
                    })
                }
            }
        }.show(context)
    }
}
