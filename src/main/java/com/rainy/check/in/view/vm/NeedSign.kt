/*
 * Binds rows whose status is 3, which RySignVM gives to past days not yet signed, and shows their
 * label and star reward. Tapping a row opens SignNeedStarDialog; its callback passes the row's day
 * and the activity to SignUtil.star, whose own callback fires rySignVM.buqianClick.
 */
package com.rainy.check.`in`.view.vm

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.rainy.check.R
import com.rainy.check.databinding.ItemSignNeedSignBinding
import com.rainy.check.`in`.utils.SignUtil
import com.rainy.check.`in`.view.dialog.SignNeedStarDialog
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import binding.BR

class NeedSign(private val rySignVM: RySignVM) :
        ItemTypeBinderBase<SignData>(BR.itemData, R.layout.item_sign_need_sign) {
    override fun canBinder(position: Int, data: SignData): Boolean {
        return data.status == 3
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(binding: ViewDataBinding, position: Int, data: SignData, viewHolder: DiffAdapter.ViewHolder) {
        if (binding !is ItemSignNeedSignBinding) {
            return
        }
        binding.tvDay.setText(data.info)
        binding.tvStarSize.setText("+" + SignUtil.getStarFromDay(data.day))
        binding.containerLayout.setOnClickAnim {
            // actionAct and buqianClick are lateinit, so this tap relies on SignFg.sign having
            // assigned them.
            SignNeedStarDialog().show(rySignVM.actionAct()){
                SignUtil.star(data.day, rySignVM.actionAct()) {
                    rySignVM.buqianClick()
                }
            }
        }
    }
}
