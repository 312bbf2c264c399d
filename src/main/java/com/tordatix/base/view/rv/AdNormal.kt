/*
 * Matches rows whose adType is 0 and binds them only through the generic variable and layout
 * passed to the constructor, with no extra work per row.
 */
package com.tordatix.base.view.rv

import androidx.databinding.ViewDataBinding
import com.tordatix.base.enums.AdRyType
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase

class AdNormal<T : AdRyType>(layoutId: Int, variableId: Int) : ItemTypeBinderBase<T>(variableId, layoutId){
    override fun onBindViewHolder(viewDataBinding: ViewDataBinding, position: Int, data: T, viewHolder: DiffAdapter.ViewHolder) {

    }

    override fun canBinder(position: Int, data: T): Boolean {
        return data.adType == 0
    }
}
