/*
 * Binds rows with status 0, which RySignVM gives to days after today, and shows the label, day2
 * and the star reward for the row's day.
 */
package com.rainy.check.`in`.view.vm

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.rainy.check.R
import com.rainy.check.databinding.ItemSignNormalBinding
import com.rainy.check.`in`.utils.SignUtil
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase
import binding.BR

class Normal : ItemTypeBinderBase<SignData>(BR.itemData, R.layout.item_sign_normal) {

    override fun canBinder(position: Int, data: SignData): Boolean {
        return data.status == 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(binding: ViewDataBinding, position: Int, data: SignData, viewHolder: DiffAdapter.ViewHolder) {
        // Skips binding when the layout belongs to another row type, rather than failing on the
        // cast.
        if (binding !is ItemSignNormalBinding) {
            return
        }
        binding.tvDay.setText(data.info)
        binding.tvStarDay.setText(data.day2)
        binding.tvStarSize.setText("+" + SignUtil.getStarFromDay(data.day))
    }
}
