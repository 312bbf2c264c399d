/*
 * Supplies one fixed layout id and binds a list item into a data-binding layout. An optional
 * action fills a SparseArray of extra variable ids and values, and each of these is set before the
 * item goes in under variableId.
 */
package com.tordatix.databinding.recyclerview.item

import android.util.SparseArray
import androidx.databinding.ViewDataBinding

open class ItemBinderBase<T>(
    private val variableId: Int,
    private val layoutId: Int,
    private val action: ((T, SparseArray<Any>) -> Unit)? = null
) :
    ItemBinder<T> {

    override fun getLayoutId(position: Int, item: T): Int {
        return layoutId
    }

    override fun bind(viewDataBinding: ViewDataBinding, position: Int, item: T):Boolean {
        action?.let {
            val sparseArray = SparseArray<Any>()
            it(item, sparseArray)
            for (i in 0 until sparseArray.size()) {
                val key = sparseArray.keyAt(i)
                val value = sparseArray.valueAt(i)
                // setVariable returns false when the layout has no such variable. The first
                // failing key ends binding with false, so the item variable is then never set.
                if (!viewDataBinding.setVariable(key, value)) {
                    LoggerBinding.d(TAG, "bind failed key is $key value is $value")
                    return false
                }
            }
        }
        return viewDataBinding.setVariable(variableId, item)
    }

    companion object {
        private const val TAG = "ItemBaseHandler"
    }
}
