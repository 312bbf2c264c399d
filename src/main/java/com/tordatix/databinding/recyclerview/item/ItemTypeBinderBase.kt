/*
 * Base class for one item type among several. Subclasses decide through canBinder which positions
 * and items they handle, and they get onBindViewHolder and itemViewRecycled hooks with the
 * adapter's ViewHolder. Binding sets the bindExtra variables first and then the item under
 * variableId.
 */
package com.tordatix.databinding.recyclerview.item

import android.util.SparseArray
import androidx.databinding.ViewDataBinding
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter

/**
 * item type 抽象基类
 */
abstract class ItemTypeBinderBase<T>(
    private val variableId: Int, layoutId: Int
) : ItemBinderBase<T>(variableId, layoutId) {

    abstract fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        position: Int,
        item: T, viewHolder: DiffAdapter.ViewHolder
    )

    abstract fun canBinder(position: Int, item: T): Boolean

    open fun itemViewRecycled(viewHolder: DiffAdapter.ViewHolder) {

    }

    open fun bindExtra(): SparseArray<Any>? {
        return null
    }

    /**
     * Unlike ItemBinderBase.bind, a failed extra key only logs, and the loop goes on. The result
     * reflects only whether the item variable was accepted. The constructor passes no action to
     * the base class.
     */
    override fun bind(viewDataBinding: ViewDataBinding, position: Int, item: T):Boolean {
        bindExtra()?.let {
            for (i in 0 until it.size()) {
                val key = it.keyAt(i)
                val value = it.valueAt(i)
                if (!viewDataBinding.setVariable(key, value)) {
                    LoggerBinding.d(TAG, "bind failed key is $key value is $value")
                }
            }
        }
        return viewDataBinding.setVariable(variableId, item)
    }

    companion object {
        private const val TAG = "ItemTypeBinderBase"
    }
}
