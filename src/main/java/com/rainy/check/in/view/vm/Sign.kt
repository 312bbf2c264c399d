/*
 * Binds rows with status 1, which RySignVM gives to signed days, and shows only the row label and
 * its star reward; unlike NeedSign it attaches no click handler.
 */
package com.rainy.check.`in`.view.vm

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.rainy.check.R
import com.rainy.check.databinding.ItemSignSignBinding
import com.rainy.check.`in`.utils.SignUtil
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase
import binding.BR

class Sign : ItemTypeBinderBase<SignData>(BR.itemData, R.layout.item_sign_sign) {

    override fun canBinder(position: Int, data: SignData): Boolean {
        return data.status == 1
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(binding: ViewDataBinding, position: Int, data: SignData, viewHolder: DiffAdapter.ViewHolder) {
        // Returns quietly when the binding belongs to another layout.
        if (binding !is ItemSignSignBinding) {
            return
        }
        binding.dayText.setText(data.info)
        binding.starSizeText.setText("+" + SignUtil.getStarFromDay(data.day))
    }
}
