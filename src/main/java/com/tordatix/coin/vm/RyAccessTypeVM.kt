/*
 * Feeds a fixed list of step types to a RecyclerView and reports which type the user taps. The
 * list is set once in init, and each row's click passes its item's type to actionItemClick, which
 * must be set before any tap.
 */
package com.tordatix.coin.vm

import androidx.databinding.ViewDataBinding
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemAccessTypeBinding
import com.tordatix.coin.dto.AccessItemDTO
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.viewmodel.SingleRecyclerViewModel
import com.tordatix.databinding.view.setOnClickAnim

class RyAccessTypeVM : SingleRecyclerViewModel<AccessItemDTO>() {

    lateinit var actionItemClick: (Int) -> Unit

    init {
        // Type does not follow list order: the row at position 5 (手势) passes 10, and the row at
        // position 4 (滑动) passes 4, while 同时多点 above it passes 5.
        diffUpdateData(
            arrayListOf(
                AccessItemDTO("点击", R.mipmap.icon_click_type_1, type = 1),
                AccessItemDTO("双击", R.mipmap.icon_click_type_2, type = 2),
                AccessItemDTO("长按", R.mipmap.icon_click_type_3, type = 3),
                AccessItemDTO("同时多点", R.mipmap.icon_click_type_5, type = 5),
                AccessItemDTO("滑动", R.mipmap.icon_click_type_6, type = 4),
                AccessItemDTO("手势", R.mipmap.icon_click_type_7, type = 10),
                AccessItemDTO("等待间隔", R.mipmap.icon_click_type_4, type = 11),
            )
        )
    }

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        position: Int,
        item: AccessItemDTO,
        viewHolder: DiffAdapter.ViewHolder,
    ) {
        // A binding of any other class gets no click handler.
        val binding = dataBinding as? ItemAccessTypeBinding ?: return
        binding.parent.setOnClickAnim {
            actionItemClick(item.type)
        }
    }

    override fun layoutId() = R.layout.item_access_type

    override fun itemClick(position: Int, item: AccessItemDTO) {
        super.itemClick(position, item)
    }

    /**
     * Both diff checks compare only name, so an item whose icon or type changes but keeps the same
     * name counts as unchanged.
     */
    override fun diffItemHolder(oldItem: AccessItemDTO, newItem: AccessItemDTO) =
        oldItem.name == newItem.name

    override fun diffContentHolder(oldItem: AccessItemDTO, newItem: AccessItemDTO) =
        oldItem.name == newItem.name

    override fun variableId() = 2

}
