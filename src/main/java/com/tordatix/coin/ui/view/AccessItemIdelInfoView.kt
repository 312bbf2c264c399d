/*
 * Shows a number-entry view that fades in over 200 ms when created, with the input prefilled as
 * "100". The confirm button parses the input as a Long and passes it to actionDescInfo before
 * closing, while tapping the root area or the cancel button just closes it. Every close path goes
 * through exitView, which fades the view out and then calls actionRemove. The owner must set
 * actionRemove through addRemove and set actionDescInfo before the user taps, because both are
 * lateinit.
 */
package com.tordatix.coin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ViewAccessItemIdelInfoBinding
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.ui.view.BaseLifecycleView
import com.tordatix.utils.runUIThread
import com.tordatix.utils.toast
import com.tordatix.databinding.view.setOnClickAnim

class AccessItemIdelInfoView @JvmOverloads constructor(
    context:Context, attributeSet: AttributeSet? =null, defStyleAttr:Int =0
) : BaseLifecycleView(context,attributeSet,defStyleAttr){
    var binding: ViewAccessItemIdelInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_access_item_idel_info,this,true)
    lateinit var actionRemove :()->Unit
    lateinit var actionDescInfo:(Long)->Unit
    init {
        ViewBindingAdapter.run { binding.root.visibleAlphaAnimation(200) }
        binding.constraintRoot.setOnClickListener {
            exitView()
        }
        binding.timeInput.setText("100")
        binding.flDel.setOnClickAnim {
            // Empty or invalid input only shows a toast and leaves the view open.
            val value = binding.timeInput.text.toString().toLongOrNull()
            // Any non-integer text such as "2.5" or "abc" makes toLongOrNull return null.
            if(value == null){
                toast("输入有误")
                return@setOnClickAnim
            }
            // The callback runs before exitView, so the owner gets the value while the view is
            // still fading out.
            actionDescInfo(value)
            exitView()
        }
        binding.flCancel.setOnClickAnim {
            exitView()
        }
    }
    // Fades the view out and notifies the owner once the animation has finished
    private fun exitView(){
        ViewBindingAdapter.run { binding.root.goneAlphaAnimation(200) }
        // The 200 ms delay matches the fade duration, so actionRemove runs only after the view has
        // faded out.
        runUIThread(200) {
            actionRemove()
        }
    }

    fun addRemove(action:()->Unit) { actionRemove = action}
    fun setInfo(info:Long){
       // The write happens 100 ms later, so it replaces the "100" default that init sets.
       runUIThread(100) {
           binding.timeInput.setText(info.toString())
       }
    }
    fun setTitle(info:String){
        binding.titleText.setText(info)
    }

}
