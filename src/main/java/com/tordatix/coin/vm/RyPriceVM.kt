package com.tordatix.coin.vm

import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import com.tordatix.base.view.dto.PriceDTO
import com.tordatix.base.view.vip.PriceVM
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemPriceBinding
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter

/**
 * The member prices of BuyAct (item_price). Prices come in fen.
 */
class RyPriceVM : PriceVM() {
    override fun setLayoutId() = R.layout.item_price

    override fun setVariableId() = 17

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        position: Int,
        item: PriceDTO,
        viewHolder: DiffAdapter.ViewHolder,
    ) {
        val binding = dataBinding as? ItemPriceBinding ?: return
        // Converts fen to yuan as a Double: 990 shows ¥9.9 and 1000 shows ¥10.0.
        binding.tvPrice.text = "¥" + item.realPrice / 100.0
        binding.tvOld.text = "¥" + item.oriPrice / 100.0
        // The flag is ORed into the existing flags. Every row sets it, so recycled holders all
        // stay struck through.
        binding.tvOld.paintFlags = binding.tvOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvPreview.text = item.title
    }
}
