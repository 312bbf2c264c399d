/*
 * Shows a bottom sheet with a non-cyclic wheel of six feedback categories and hands the chosen one
 * back as a FeedDto. Optional hex colors tint the option area and the root frame. The selected
 * wheel index is held in a local that the wheel listener updates. Tapping the root frame looks
 * that index up in the same list that fed the adapter, invokes the callback, then dismisses the
 * sheet.
 */
package com.tordatix.base.view.dialog

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.contrarywind.view.WheelView
import com.rainy.base.R
import com.rainy.base.databinding.DialogFeedTypeBinding
import com.tordatix.base.view.dto.FeedDto
import com.tordatix.dialog.bottomDialog
import com.tordatix.utils.ViewAnimUtil
import com.tordatix.utils.top.resources
import wheel.ListWheelAdapter

class FeedTypeDialog(private val customColor: String?, private val customSubColor: String?) {

    fun show(context: FragmentActivity, action: (FeedDto)->Unit) {
        bottomDialog {
            setRadius(40f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_feed_type)
            setAction { binding: DialogFeedTypeBinding, dialog ->
                customColor?.let {  binding.optionLayout.setBackgroundColor(Color.parseColor(it))}
                customSubColor?.let { binding.frameRoot.setBackgroundColor(Color.parseColor(it)) }
                // This starts at 0 to match currentItem below, so confirming without scrolling
                // returns the first entry, id 1.
                var currentPosition = 0
                val feedIds = mutableListOf<FeedDto>()
                feedIds.add(FeedDto(resources.getString(R.string.feed_type_account), 1))
                feedIds.add(FeedDto(resources.getString(R.string.feed_type_vip), 2))
                feedIds.add(FeedDto(resources.getString(R.string.feed_type_function), 3))
                feedIds.add(FeedDto(resources.getString(R.string.feed_type_content), 4))
                feedIds.add(FeedDto(resources.getString(R.string.feed_type_suggestion), 5))
                feedIds.add(FeedDto(resources.getString(R.string.feed_type_other), 6))
                binding.wheelView.apply {
                    // The labels follow the order of feedIds, so a wheel index maps straight to
                    // its FeedDto; for example, index 2 yields id 3.
                    adapter = ListWheelAdapter(feedIds.map { it.desc }.toList())
                    setCyclic(false)
                    currentItem = 0
                    setItemsVisibleCount(4)
                    setTextColorCenter(resources.getColor(R.color.setting_item_title_color))
                    setTextColorOut(resources.getColor(R.color.setting_item_title_color))
                    setTextSize(20.0f)
                    setLineSpacingMultiplier(3.0f)
                    setDividerType(WheelView.DividerType.WRAP)
                    setDividerColor(Color.TRANSPARENT)
                    setOnItemSelectedListener {
                        currentPosition = it
                    }
                }
                ViewAnimUtil.setupAnimation(binding.frameRoot) {
                    // The callback runs before dismissal, with whatever index the listener last
                    // stored.
                    action.invoke(feedIds[currentPosition])
                    dialog?.dismiss()
                }
            }
            setWidthScale(1.0f)
        }.show(context)
    }

}
