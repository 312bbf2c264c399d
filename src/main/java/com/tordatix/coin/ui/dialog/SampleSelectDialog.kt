/*
 * Shows a full-width bottom sheet with a non-cyclic wheel listing each FeedDto's desc, then passes
 * the chosen FeedDto back on confirm and closes. The wheel reports only indices, so a local
 * counter keeps the latest one for the confirm handler to look up the matching entry.
 */
package com.tordatix.coin.ui.dialog

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.contrarywind.view.WheelView
import com.rainy.base.R
import com.rainy.base.databinding.DialogFeedTypeBinding
import com.tordatix.base.view.dto.FeedDto
import com.tordatix.dialog.bottomDialog
import com.tordatix.utils.ViewAnimUtil
import wheel.ListWheelAdapter

class SampleSelectDialog {
    fun show(context: FragmentActivity, title: String, data: List<FeedDto>, action: (FeedDto) -> Unit){
        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_feed_type)
            setAction { it: DialogFeedTypeBinding, dialog ->
                it.confirmText.text = title
                it.optionLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                it.frameRoot.setBackgroundColor(Color.BLUE)
                // Holds the wheel index and starts at 0 to match currentItem, so confirming
                // without scrolling returns data[0]. This means data must not be empty.
                var select = 0
                it.wheelView.apply {
                    // Items are mapped in list order, so a wheel index is also an index into data.
                    adapter = ListWheelAdapter(data.map { it.desc }.toList())
                    setCyclic(false)
                    currentItem = 0
                    setItemsVisibleCount(4)
                    setTextColorCenter(resources.getColor(R.color.setting_item_title_color))
                    setTextColorOut(resources.getColor(R.color.setting_item_title_color))
                    setTextSize(20f)
                    setLineSpacingMultiplier(3f)
                    setDividerType(WheelView.DividerType.WRAP)
                    // Color int 0 is fully transparent, which hides the divider lines.
                    setDividerColor(0)
                    setOnItemSelectedListener {
                        select = it
                    }
                }
                ViewAnimUtil.setupAnimation(it.frameRoot) {
                    action(data[select])
                    dialog?.dismiss()
                }
            }
            setWidthScale(1.0f)
        }.show(context)
    }
}
