/*
 * A tappable item that reports its viewId through actionItemClick when its root is clicked. It
 * shows a selected or unselected point icon beside an index number and a description text. The
 * callback is lateinit, so it has to be set before the first click.
 */
package com.tordatix.coin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ViewAccessItemMoveBinding
import com.tordatix.ui.view.BaseLifecycleView

class AccessItemMoveView @JvmOverloads constructor(
    context:Context, attributeSet: AttributeSet? =null, defStyleAttr:Int =0
) : BaseLifecycleView(context,attributeSet,defStyleAttr){

    var binding: ViewAccessItemMoveBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_access_item_move,this,true)
    /**
     * If this is never assigned, the click callback receives -1.
     */
    var viewId = -1L
    lateinit var actionItemClick: ((id:Long)->Unit)

    init {
        binding.root.setOnClickListener {
            actionItemClick.invoke(viewId)
        }
    }


    fun setImageSelect(isSel:Boolean){
        if(isSel){
            binding.imageView.setImageResource(R.mipmap.ic_point_sel)
        }else{
            binding.imageView.setImageResource(R.mipmap.ic_point)
        }
    }

    /**
     * Index and description are set together, so both labels update in one call.
     */
    fun setIndex(index:Int,desc:String){
        binding.indexText.setText(index.toString())
        binding.abText.setText(desc)
    }


}
