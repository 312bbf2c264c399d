/*
 * A tappable item that shows an index number and reports its viewId through actionItemClick when
 * clicked. Every assignment to viewId is logged through KLog, so each ID set on the item shows up
 * in the log.
 */
package com.tordatix.coin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ViewAccessItemRecordMoveBinding
import com.tordatix.log.KLog
import com.tordatix.ui.view.BaseLifecycleView

class AccessItemRecordMoveView @JvmOverloads constructor(
    context:Context, attributeSet: AttributeSet? =null, defStyleAttr:Int =0
) : BaseLifecycleView(context,attributeSet,defStyleAttr){
    var binding: ViewAccessItemRecordMoveBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_access_item_record_move,this,true)
    /**
     * The initial -1 does not go through the setter, so only later assignments are logged.
     */
    var viewId = -1L
    set(value) {
        field = value
        KLog.i("录制的 ViewID:$field")
    }
    /**
     * The callback must be assigned before the first tap on the root view.
     */
    lateinit var actionItemClick: ((id:Long)->Unit)

    init {
        binding.root.setOnClickListener {
            actionItemClick.invoke(viewId)
        }
    }

    fun setIndex(index:Int){
        binding.indexText.setText(index.toString())
    }

}
