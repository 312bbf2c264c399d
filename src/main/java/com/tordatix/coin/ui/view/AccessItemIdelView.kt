/*
 * A tappable item that reports its viewId through actionItemClick when its root is clicked. It
 * also switches between a selected and an unselected icon and shows an index number. The owner
 * assigns viewId and actionItemClick, and must set the callback before the first tap.
 */
package com.tordatix.coin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ViewAccessItemIdelBinding
import com.tordatix.ui.view.BaseLifecycleView

class AccessItemIdelView @JvmOverloads constructor(
    context:Context, attributeSet: AttributeSet? =null, defStyleAttr:Int =0
) : BaseLifecycleView(context,attributeSet,defStyleAttr){

    var binding: ViewAccessItemIdelBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_access_item_idel,this,true)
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


    /**
     * true shows the selected icon, and false shows the normal one.
     */
    fun setImageSelect(isSel:Boolean){
        if(isSel){
            binding.iconImage.setImageResource(R.mipmap.ic_point_idel_sel)
        }else{
            binding.iconImage.setImageResource(R.mipmap.ic_point_idel)
        }
    }

    fun setIndex(index:Int){
        binding.statusText.text = index.toString()
    }


}
