/*
 * Binds SignData rows whose status is VIP to the item_sign_vip layout, puts the row's info into
 * dayText and sends taps on vipLayout to the shared RySignVM's todayClick callback.
 */
package com.rainy.check.`in`.view.vm

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import binding.BR
import com.rainy.check.R
import com.rainy.check.databinding.ItemSignVipBinding
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim

class SignVip(private var rySignVM: RySignVM) :
    ItemTypeBinderBase<SignData>(BR.signData, R.layout.item_sign_vip) {
    /**
     * Only status 4 (SignStatus.VIP) makes this binder claim the row.
     */
    override fun canBinder(position: Int, data: SignData): Boolean {
        return data.status== SignStatus.VIP
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        position: Int,
        data: SignData,
        viewHolder: DiffAdapter.ViewHolder
    ) {
        // A different binding type means another layout; skip rather than cast.
        if (viewDataBinding !is ItemSignVipBinding) return
        viewDataBinding.dayText.text = data.info
        viewDataBinding.vipLayout.setOnClickAnim {
            rySignVM.todayClick.invoke()
        }
    }
}
