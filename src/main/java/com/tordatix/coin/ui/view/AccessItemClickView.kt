/*
 * Marker view showing an index number and a point image that switches between selected and
 * unselected. A tap anywhere on the view reports viewId through actionItemClick, so the owner must
 * set both before the first tap.
 */
package com.tordatix.coin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ViewAccessItemClickBinding
import com.tordatix.ui.view.BaseLifecycleView

class AccessItemClickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLifecycleView(context, attrs, defStyleAttr) {
    var binding: ViewAccessItemClickBinding//定义控件变量
    lateinit var actionItemClick: (Long) -> Unit
    /**
     * -1 marks an id the owner has not assigned yet. A tap before assignment reports -1.
     */
    var viewId: Long = -1L

    init {
        binding =
            DataBindingUtil.inflate<ViewAccessItemClickBinding>(LayoutInflater.from(context),R.layout.view_access_item_click, this, true)
                .also {
                    it.root.setOnClickListener {
                        // actionItemClick is lateinit, so a tap before it is assigned throws.
                        actionItemClick(viewId)
                    }
                }
    }


    /**
     * true shows ic_point_sel and false shows ic_point.
     */
    fun setImageSelect(select: Boolean) {
        if (select) {
            binding.imageView.setImageResource(R.mipmap.ic_point_sel)
        } else {
            binding.imageView.setImageResource(R.mipmap.ic_point)
        }
    }

    fun setIndex(index: Int) {
        binding.indexText.text = index.toString()
    }

}
