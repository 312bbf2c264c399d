/*
 * A lifecycle-aware overlay that inflates a data-bound layout, fades itself in, and lets the user
 * pick an action type through RyAccessTypeVM. The view model's item-click callback is routed by
 * numeric type to one of the lateinit action lambdas. Tapping the background or choosing any item
 * fades the view out and calls actionRemove after 200 ms. Callers must set actionRemove (through
 * addRemove) and the action lambdas before the user can trigger them, since reading an unset
 * lateinit property throws.
 */
package com.tordatix.coin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ViewAccessTypeBinding
import com.tordatix.coin.vm.RyAccessTypeVM
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.log.KLog
import com.tordatix.ui.view.BaseLifecycleView
import com.tordatix.utils.runUIThread

class AccessTypeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLifecycleView(context, attrs, defStyleAttr) {
    var binding: ViewAccessTypeBinding
    private val ryAccessTypeVM: RyAccessTypeVM

    lateinit var actionSingleClick: () -> Unit
    lateinit var actionDoubleClick: () -> Unit
    lateinit var actionLongClick: () -> Unit
    lateinit var actionMove: () -> Unit
    lateinit var actionWhileClicking: () -> Unit
    lateinit var actionRecordMove: () -> Unit
    lateinit var actionIdle: () -> Unit
    lateinit var actionRemove: () -> Unit

    init {
        //布局关联到view，true表示填充到View上
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_access_type, this, true
        )
        ryAccessTypeVM = RyAccessTypeVM()
        // Fade-in lasts 200 ms, the same length as the fade-out in exitView.
        ViewBindingAdapter.run { binding.root.visibleAlphaAnimation(200L) }
        binding.constraintLayout.setOnClickListener {
            exitView()
        }

        //给View绑定一个viewModel,让xml布局使用
        binding.viewModel = ryAccessTypeVM

        // Lets the binding observe lifecycle-aware data from the view model while this view's
        // lifecycle is active.
        binding.lifecycleOwner = this

        addItemClick()
    }

    private fun addItemClick() {
        // exitView runs before the switch, so the view closes for every type; an unlisted type
        // such as 6 only closes it.
        ryAccessTypeVM.actionItemClick = {
            KLog.i("addItemClick type:$it")
            exitView()
            when (it) {
                1 -> actionSingleClick.invoke()
                2 -> actionDoubleClick.invoke()
                3 -> actionLongClick.invoke()
                4 -> actionMove.invoke()
                5 -> actionWhileClicking.invoke()
                10 -> actionRecordMove.invoke()
                11 -> actionIdle.invoke()
            }
        }
    }

    private fun exitView() {
        ViewBindingAdapter.run { binding.root.goneAlphaAnimation(200L) }
        // The delay matches the 200 ms fade-out, so removal happens once the animation has
        // finished.
        200L.runUIThread {
            actionRemove.invoke()
        }
    }

    fun addRemove(action: () -> Unit) {
        this.actionRemove = action
    }
}
