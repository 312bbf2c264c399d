/*
 * Data binding adapters that let layout XML set a RecyclerView's layout manager and attach a
 * DiffAdapter. The grid and horizontal attributes each replace the current layout manager. The
 * items attribute creates a DiffAdapter on its first call and, on later calls, only submits the
 * new list to it.
 */
package com.tordatix.databinding.recyclerview.adapter

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.databinding.recyclerview.item.ItemBinder

object RecyclerViewBindAdapter {
    private const val TAG = "RecyclerViewBindAdapter"
    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["gridLayout_manager"], requireAll = false)
    fun RecyclerView.setGridLayoutManager(spanCount: Int) {
        // Replaces any existing layout manager; spanCount is the number of columns in the default
        // vertical grid.
        layoutManager = GridLayoutManager(context, spanCount)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["horizontal_manager"], requireAll = false)
    fun RecyclerView.setHorizontalManager(horizontal: Boolean) {
        // The false argument keeps items in normal, unreversed order.
        layoutManager = LinearLayoutManager(context, if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(
            value = ["items",
                "itemBinder",
                "diffItemHolder",
                "diffContentHolder",
                "itemClickHandler",
                "itemLongClickHandler",
                "itemClickInterval",
                "itemBindViewHolder",
                "itemChangePayload",
                "itemChangeBindViewHolder",
                "itemViewRecycled"
        ], requireAll = false
    )
    /**
     * With requireAll = false, data binding passes default values for attributes not set in XML,
     * so the optional handlers arrive as null.
     */
    fun <T : Any> RecyclerView.setItemDiffHandler(items: MutableLiveData<List<T>>,
                                     itemBinder: ItemBinder<T>,
                                     diffItemHolder: (oldItem: T, newItem: T) -> Boolean,
                                     diffContentHolder: (oldItem: T, newItem: T) -> Boolean,
                                     itemClickHandler: ((position: Int, item: T) -> Unit)? = null,
                                     itemLongClickHandler: ((Int, T) -> Unit)? = null,
                                     itemClickInterval: Int? = null,
                                     itemBindViewHolder: ((dataBinding: ViewDataBinding?, position: Int, item: T, holder: DiffAdapter.ViewHolder) -> Unit)? = null,
                                     itemChangePayload: ((bundle: Bundle, oldItem: T, newItem: T) -> Unit)? = null,
                                     itemChangeBindViewHolder: ((dataBinding: ViewDataBinding?, payloads: Bundle, position: Int, item: T, holder: DiffAdapter.ViewHolder) -> Unit)? = null,
                                     itemViewRecycled: ((holder: DiffAdapter.ViewHolder) -> Unit)? = null) {
        // Negative intervals are clamped to zero, so -200 becomes 0 and 300 stays 300. Null is
        // passed through as null, so the DiffAdapter's own default of 500 is not applied.
        val interval = if (itemClickInterval != null && itemClickInterval < 0) 0 else itemClickInterval
        val recyclerView = this
        // The binder and handlers are fixed when the adapter is first created. Later calls reuse
        // that adapter and leave out their binder and handler arguments.
        val diffAdapter = if (recyclerView.adapter == null) {
            DiffAdapter(itemBinder, itemClickHandler, itemLongClickHandler, interval, diffItemHolder, diffContentHolder, itemBindViewHolder, itemChangePayload, itemChangeBindViewHolder, itemViewRecycled)
                    .apply { recyclerView.adapter = this }
        } else {
            // Requires any adapter already set on this view to be a DiffAdapter for the same item
            // type.
            recyclerView.adapter as DiffAdapter<T>
        }
        // Each call submits the current value of the LiveData to the differ.
        diffAdapter.update(items)
    }
}
