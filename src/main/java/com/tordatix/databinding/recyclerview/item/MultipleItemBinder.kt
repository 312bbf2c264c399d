/*
 * Dispatches each item to the first registered ItemTypeBinderBase whose canBinder accepts it. The
 * constructor's lambda runs once, with the internal list as receiver, to register type binders in
 * order. getLayoutId and bind each rescan the list, so canBinder must answer the same way for both
 * calls.
 */
package com.tordatix.databinding.recyclerview.item

import androidx.databinding.ViewDataBinding

class MultipleItemBinder<T>(action: MutableList<ItemTypeBinderBase<T>>.() -> Unit) :
    ItemBinder<T> {

    private val list = ArrayList<ItemTypeBinderBase<T>>()

    init {
        action(list)
    }

    override fun getLayoutId(position: Int, item: T): Int {
        list.forEach {
            if (it.canBinder(position, item)) {
                return it.getLayoutId(position, item)
            }
        }
        // -1 means no binder accepted the item, for example when nothing was registered.
        return FAILED_VALUE
    }

    override fun bind(viewDataBinding: ViewDataBinding, position: Int, item: T): Boolean {
        list.forEach {
            if (it.canBinder(position, item)) {
                return it.bind(viewDataBinding, position, item)
            }
        }
        return false
    }

    companion object {
        private const val TAG = "MultipleItemBinder"
        private const val FAILED_VALUE = -1
    }
}
