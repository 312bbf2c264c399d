/*
 * Loads the member price tiers once, when the view model is created. It sorts them by sort, turns
 * them into PriceDTO items with only the first one selected, and stores the first tier's member id
 * and real price. The list then goes to the recycler through diffUpdateData, unless a subclass
 * takes it over in onCustomDiffUpdate. A click rebuilds the list with only that position selected
 * and updates the same fields.
 */
package com.tordatix.base.view.vm

import androidx.lifecycle.viewModelScope
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.dto.PriceDTO
import com.tordatix.viewmodel.SingleRecyclerViewModel
import kotlinx.coroutines.launch

abstract class PriceVM : SingleRecyclerViewModel<PriceDTO>() {
    abstract fun setVariableId():Int
    abstract fun setLayoutId():Int
    override fun layoutId(): Int {
        return setLayoutId()
    }

    override fun variableId(): Int {
        return setVariableId()
    }

    /**
     * Receives (realPrice, appMemberId) in that order. It fires for the first tier once loading
     * succeeds, but only if it is already set by then, and again on each click.
     */
    var actionPrice: ((Int, Int) -> Unit)? = null
    var appMemberId = 0
    var realPrice = 0
    init {
        viewModelScope.launch {
            BasicUtil.getMember().onSuccess {
                if (it.code == 200) {
                    it.data?.let { itData ->
                        if (itData.isEmpty()) return@launch
                        // sortedBy places null entries and null sort values before all non-null
                        // ones.
                        val sorts = itData.sortedBy {
                            it?.sort
                        }
                        val priceList = arrayListOf<PriceDTO>()
                        sorts.forEachIndexed { index, data ->
                            priceList.add(
                                PriceDTO(
                                    data?.appMemberId ?: 1,
                                    data?.sort ?: 0,
                                    data?.memberType ?: 1,
                                    data?.validDay ?: 0,
                                    data?.memberName ?: "",
                                    data?.title ?: "",
                                    data?.angleInfo ?: "",
                                    data?.oriPrice ?: 0,
                                    data?.realPrice ?: 0,
                                    index == 0
                                )
                            )
                            // the first entry is selected by default
                            if (index == 0) {
                                // The list item's id falls back to 1 but this field falls back to
                                // 0. So a null appMemberId gives id 1 in the list and 0 here.
                                appMemberId = data?.appMemberId ?: 0
                                realPrice = data?.realPrice ?: 0
                                actionPrice?.invoke(data?.realPrice ?: 0, data?.appMemberId ?: 0)
                            }
                        }
                        // Returning true skips the default update and leaves the list for the
                        // subclass to apply.
                        if (onCustomDiffUpdate(priceList)) return@launch
                        diffUpdateData(priceList)
                    }
                }
            }
        }
    }


    open fun onCustomDiffUpdate(prices:ArrayList<PriceDTO>):Boolean{
        return false
    }

    override fun diffContentHolder(oldItem: PriceDTO, newItem: PriceDTO): Boolean {
        // Only the selection flag is compared. Other field changes on an item with the same id
        // count as unchanged content.
        return oldItem.isSelect == newItem.isSelect
    }

    override fun diffItemHolder(oldItem: PriceDTO, newItem: PriceDTO): Boolean {
        return oldItem.id == newItem.id
    }


    override fun itemClick(pos: Int, item: PriceDTO) {
        super.itemClick(pos, item)
        val current = data.value ?: return
        val priceList = arrayListOf<PriceDTO>()
        // Each item is copied before its flag is set, so the old list keeps its flags and the diff
        // can see the change. Clicking pos 2 of three gives false, false, true.
        current.forEachIndexed { index, d ->
            val newD = d.copy()
            newD.isSelect = index == pos
            priceList.add(newD)
        }
        diffUpdateData(priceList)
        appMemberId = item.id
        realPrice = item.realPrice
        actionPrice?.invoke(item.realPrice, item.id)
    }
}
