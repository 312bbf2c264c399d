package com.tordatix.coin.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemBannerFirstBinding

/**
 * Pages of BuyAct's banner: one image (a drawable or mipmap id) each.
 */
class BannerSecondAdapter(private val images: List<Int>) : RecyclerView.Adapter<BannerSecondAdapter.ImageHolder>() {

    /**
     * Reuses the item_banner_first binding, which only needs its imageView here.
     */
    class ImageHolder(val binding: ItemBannerFirstBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder =
        ImageHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_banner_first, parent, false))

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        /**
         * Entries are resource ids, not bitmaps or URLs.
         */
        holder.binding.imageView.setImageResource(images[position])
    }

    override fun getItemCount(): Int = images.size
}
