/*
 * Loads the member price list when the view model is created, turns each entry into a PriceDTO
 * with defaults for missing fields, and shows it as a single-select list. After sorting, the first
 * item starts selected and is stored in priceDto and passed to actionPrice. Clicking an item
 * rebuilds the list with only that item selected and reports it the same way.
 */
package com.tordatix.base.view.vip

import androidx.lifecycle.viewModelScope
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.dto.PriceDTO
import com.tordatix.log.KLog
import com.tordatix.viewmodel.SingleRecyclerViewModel
import kotlinx.coroutines.launch

public abstract class PriceVM : SingleRecyclerViewModel<PriceDTO>(){

    abstract fun setLayoutId():Int
    abstract fun setVariableId():Int

    override fun layoutId(): Int {
        return setLayoutId()
    }
    override fun variableId():Int{
        return setVariableId()
    }

    /**
     * Selected price read by the buy flow; null until the list loads or an item is clicked.
     */
    public var priceDto: PriceDTO? = null
    /**
     * Called with the selected price on the first load and on every click; a listener set after
     * the load misses that first call.
     */
    var actionPrice: ((PriceDTO) -> Unit)? = null

    init {
        // Load the member price list sorted by sort order; the first entry starts selected
        viewModelScope.launch {
            BasicUtil.getMember().onSuccess { response ->
                if (!response.isSuccess()) {
                    KLog.i("is not success")
                    return@onSuccess
                }
                if (response.result.isNullOrEmpty()) {
                    KLog.i("商品列表是空")
                    return@onSuccess
                }
                val tmpList = ArrayList<PriceDTO>()
                // sortedBy puts null sort values first. For example, sorts 2 and 1 give the order
                // 1, 2, and the sort-1 item starts selected.
                response.result.sortedBy { it?.sort }.forEachIndexed { index, item ->
                    val data = PriceDTO(
                        id = item?.id ?: 1,
                        sort = item?.sort ?: 0,
                        memberType = item?.memberTypeId ?: 1,
                        memberName = item?.memberName ?: "",
                        title = item?.title ?: "",
                        angleInfo = item?.angleInfo ?: "",
                        oriPrice = item?.oriPrice ?: 0,
                        realPrice = item?.realPrice ?: 0,
                        isSelect = (index == 0),
                        validDay = item?.validDay ?: 0,
                        needRetry = item?.discountConfig?.needRetry ?: 0,
                        type = item?.discountConfig?.type ?: "",
                        isEnableDisCount = item?.discountConfig?.enable ?: false,
                        value = item?.discountConfig?.value ?: 0,
                        description = item?.discountConfig?.description ?: ""
                    )
                    data.apply {
                        tmpList.add(this)
                    }

                    if (index == 0) {
                        priceDto = data
                        actionPrice?.invoke(data)
                    }
                }
                // Returning true lets a subclass publish the list itself and skip the default diff
                // update.
                if(onCustomDiffUpdate(tmpList)){
                    return@onSuccess
                }
                diffUpdateData(tmpList)
            }
        }
    }

    override fun diffContentHolder(oldItem: PriceDTO, newItem: PriceDTO): Boolean {
        // Only the selection is compared, so items that changed in other fields but kept their
        // selection count as unchanged.
        return oldItem.isSelect == newItem.isSelect;
    }

    override fun diffItemHolder(oldItem: PriceDTO, newItem: PriceDTO): Boolean {
        // Items are matched by id. Entries that have no id all default to 1, so they look like the
        // same item.
        return oldItem.id == newItem.id;
    }

    open  fun onCustomDiffUpdate(prices:ArrayList<PriceDTO>):Boolean{
        return false
    }

    override fun itemClick(position: Int, item: PriceDTO) {
        super.itemClick(position, item)
        val sourceList = data.value
        ?:return
        val newList = ArrayList<PriceDTO>()
        for ((index,option) in  sourceList.withIndex()) {
            // Each item is copied so the diff sees new objects. For example, clicking position 2
            // of three items gives the selections false, false, true.
            val newOption = option.copy().apply {
                isSelect = (position == index)
            }
            newList.add(newOption)
        }
        diffUpdateData(newList)
        this.priceDto = item
        actionPrice?.invoke(item)
    }
}
