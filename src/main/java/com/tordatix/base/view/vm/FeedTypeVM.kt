/*
 * Backs a single RecyclerView list of six fixed feedback categories, each a string-resource label
 * paired with a code from 1 to 6 and bound through item_feed_type. The list is filled once at
 * construction. A tap runs the base item handling and then passes the chosen FeedDto to
 * actionClick.
 */
package com.tordatix.base.view.vm

import app.codes.BindingVariableIds
import com.rainy.base.R
import com.tordatix.base.view.dto.FeedDto
import com.tordatix.utils.top.getResources
import com.tordatix.viewmodel.SingleRecyclerViewModel

class FeedTypeVM(
    val actionClick: (FeedDto) -> Unit
) : SingleRecyclerViewModel<FeedDto>() {
    override fun itemClick(position: Int, item: FeedDto) {
        super.itemClick(position, item)
        // 回调选中的反馈类型
        actionClick.invoke(item)
    }

    override fun layoutId(): Int = R.layout.item_feed_type

    override fun variableId(): Int = BindingVariableIds.item

    /**
     * Both diff checks use equals, so any change to a FeedDto makes it count as a new item rather
     * than an updated one.
     */
    override fun diffContentHolder(oldItem: FeedDto, newItem: FeedDto): Boolean = oldItem == newItem

    override fun diffItemHolder(oldItem: FeedDto, newItem: FeedDto): Boolean = oldItem == newItem

    init {
        val listData = mutableListOf<FeedDto>()
        listData.add(FeedDto(getResources().getString(R.string.feed_type_account), 1))
        listData.add(FeedDto(getResources().getString(R.string.feed_type_vip), 2))
        listData.add(FeedDto(getResources().getString(R.string.feed_type_function), 3))
        listData.add(FeedDto(getResources().getString(R.string.feed_type_content), 4))
        listData.add(FeedDto(getResources().getString(R.string.feed_type_suggestion), 5))
        listData.add(FeedDto(getResources().getString(R.string.feed_type_other), 6))
        // This runs in init, so getResources() must already be usable when the view model is
        // constructed.
        diffUpdateData(listData)
    }
}
