/*
 * Lets a subclass register several item type binders through multipleItem and keeps the same list
 * for itself. Every bind and recycle callback then goes to each registered binder after the base
 * hook runs.
 */
package com.tordatix.viewmodel

import androidx.databinding.ViewDataBinding

import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemBinder
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase
import com.tordatix.databinding.recyclerview.item.MultipleItemBinder

/**
 * @Desc 多类型item
 */
abstract class MultipleRecyclerViewModel<T> : RecyclerAndroidViewModel<T>() {

    /**
     * Set only when MultipleItemBinder runs the block below; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var list: List<ItemTypeBinderBase<T>>

    override fun createItemBinder(): ItemBinder<T> {
        return MultipleItemBinder {
            this@MultipleRecyclerViewModel.list = this
            multipleItem(this)
        }
    }

    /**
     * 绑定多类型item
     * @param binders [MutableList]
     */
    abstract fun multipleItem(binders: MutableList<ItemTypeBinderBase<T>>)


    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        position: Int,
        item: T,
        viewHolder: DiffAdapter.ViewHolder
    ) {
        super.itemBindViewHolder(dataBinding, position, item, viewHolder)
        // Binders run in the order multipleItem added them, and each one sees every item
        // regardless of type, so any filtering is up to the binder.
        list.forEach {
            it.onBindViewHolder(dataBinding, position, item, viewHolder)
        }
    }

    override fun itemViewRecycled(viewHolder: DiffAdapter.ViewHolder) {
        super.itemViewRecycled(viewHolder)
        list.forEach {
            it.itemViewRecycled(viewHolder)
        }
    }

}
