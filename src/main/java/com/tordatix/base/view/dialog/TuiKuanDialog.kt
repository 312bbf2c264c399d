/*
 * Shows a bottom sheet with a wheel of fixed refund reasons. The selected wheel position is
 * tracked in a local index, and confirming passes the matching reason string to the caller's
 * action before the sheet closes; the other frame just closes it.
 */
package com.tordatix.base.view.dialog

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.contrarywind.view.WheelView
import com.rainy.base.R
import com.rainy.base.databinding.DialogTuikuanBinding
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.dialog.bottomDialog
import com.tordatix.utils.ViewAnimUtil
import wheel.ListWheelAdapter

class TuiKuanDialog {

    companion object {
        /**
         * Fixed reason list shared by all instances; its order defines the wheel positions that
         * index refers to.
         */
        val data: List<String> = mutableListOf<String>().apply {
            add("购买了多次会员")
            add("孩子误买会员")
            add("付款后会员未生效")
            add("误操作开通会员")
            add("会员特权无法使用")
        }
    }

    fun show(context: FragmentActivity, action: (String) -> Unit) {
        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_tuikuan)
            setAction { tagBinding: DialogTuikuanBinding, dialog ->
                var index = 0
                // Closes the sheet without calling action, so no reason is reported.
                tagBinding.firstFrame.setOnClickAnim {
                    dialog?.dismiss()
                }

                tagBinding.wheelView.apply {
                    // A copy of data in the same order, so a wheel position read back into index
                    // points at the same string in data.
                    var list = data.map { it }.toList()
                    adapter = ListWheelAdapter(list)
                    setCyclic(false)
                    currentItem = 0
                    setItemsVisibleCount(4)
                    setTextColorCenter(resources.getColor(R.color.setting_item_title_color))
                    setTextColorOut(resources.getColor(R.color.setting_item_title_color))
                    setTextSize(20f)
                    setLineSpacingMultiplier(3f)
                    setDividerType(WheelView.DividerType.WRAP);
                    setDividerColor(Color.TRANSPARENT);
                    // Updates index as the wheel settles; without a scroll it stays 0, matching
                    // currentItem = 0, so confirming straight away reports the first reason.
                    setOnItemSelectedListener {
                        index = it
                    }
                }

                ViewAnimUtil.setupAnimation(tagBinding.secondFrame) {
                    // action receives the reason text, not its position, and runs before the
                    // dialog is dismissed.
                    action(data[index])
                    dialog?.dismiss()
                }

            }
            setWidthScale(1f)
        }.show(context)
    }
}
