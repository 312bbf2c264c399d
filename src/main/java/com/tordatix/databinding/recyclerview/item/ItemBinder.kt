package com.tordatix.databinding.recyclerview.item

import androidx.databinding.ViewDataBinding

/**
 * Tells a list adapter which layout an item uses and puts the item into that layout's binding.
 */
interface ItemBinder<T> {

    /**
     * The layout may depend on position and item, giving several view types in one list.
     */
    fun getLayoutId(position: Int, item: T): Int

    /**
     * Returns false when the binding does not take the item.
     */
    fun bind(viewDataBinding: ViewDataBinding, position: Int, item: T): Boolean
}
