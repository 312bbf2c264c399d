/*
 * Binds list rows whose adType is 2 to the item_ad_ry_banner layout and fills each row's
 * bannerLayout container through BasicUtil.adBanner, using the activity passed in at construction.
 */
package com.tordatix.base.view.rv

import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import app.codes.BindingVariableIds
import com.rainy.base.R
import com.rainy.base.databinding.ItemAdRyBannerBinding
import com.tordatix.base.enums.AdRyType
import com.tordatix.base.ktx.adBanner
import com.tordatix.base.utils.BasicUtil
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase

class AdBannerItem<T : AdRyType>(private val act: ComponentActivity) : ItemTypeBinderBase<T>(BindingVariableIds.BANNER_ITEM_VARIABLE, R.layout.item_ad_ry_banner) {

    /**
     * adBanner is called on every bind, so a recycled holder that is bound again gets a fresh
     * call; bindings of any other type are skipped.
     */
    override fun onBindViewHolder(viewDataBinding: ViewDataBinding, position: Int, data: T, viewHolder: DiffAdapter.ViewHolder) {
        if (viewDataBinding is ItemAdRyBannerBinding) {
            BasicUtil.adBanner(act, viewDataBinding.bannerLayout)
        }
    }

    override fun canBinder(position: Int, data: T): Boolean {
        return data.adType == 2
    }
}
