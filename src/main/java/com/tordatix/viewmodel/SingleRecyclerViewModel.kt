/*
 * Builds one ItemBinderBase from the subclass's variable id and layout, and hands each item with a
 * SparseArray to bind, which does nothing unless overridden.
 */
package com.tordatix.viewmodel

import android.util.SparseArray

import androidx.annotation.LayoutRes

import com.tordatix.databinding.recyclerview.item.ItemBinder
import com.tordatix.databinding.recyclerview.item.ItemBinderBase

/**
 *
 * @Desc 绑定单类型item
 */
abstract class SingleRecyclerViewModel<T> : RecyclerAndroidViewModel<T>() {

    /**
     * 绑定单类型item uiBinding
     */
    @LayoutRes
    abstract fun layoutId(): Int

    /**
     * item数据id
     * @return [Int] 指定R.id.xxxx
     */
    abstract fun variableId(): Int

    open fun bind(item: T, array: SparseArray<Any>) {}

    override fun createItemBinder(): ItemBinder<T> {
        // variableId() and layoutId() are read once, when the binder is created.
        return ItemBinderBase(variableId = variableId(), layoutId(), action = { item, array ->
            bind(item, array)
        })
    }

}
