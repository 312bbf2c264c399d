/*
 * Overlay asking for two numbers, a time and a size, prefilled with 50 and 1. Confirm parses both
 * and hands them to actionDescInfo, then fades the view out. Cancel or a tap on constraintLayout
 * only fades it out. After the 200ms fade, actionRemove is called so the owner can detach the
 * view, so addRemove must be called before any dismissal.
 */
package com.tordatix.coin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ViewAccessItemClickInfoBinding
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.ui.view.BaseLifecycleView
import com.tordatix.utils.runUIThread
import com.tordatix.utils.toast
import com.tordatix.databinding.view.setOnClickAnim

class AccessItemClickInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLifecycleView(context, attrs, defStyleAttr) {


    var binding: ViewAccessItemClickInfoBinding

    init {
        binding = DataBindingUtil.inflate<ViewAccessItemClickInfoBinding>(
            LayoutInflater.from(context),
            R.layout.view_access_item_click_info,
            this,
            true
        ).also {
            // The view fades in over 200ms as soon as it is constructed.
            ViewBindingAdapter.run { it.root.visibleAlphaAnimation(200L) }
            // Tapping constraintLayout dismisses without reporting any values.
            it.constraintLayout.setOnClickListener {
                exitView()
            }
            // These defaults stay visible unless setInfo replaces them.
            it.timeInput.setText("50")
            it.sizeInput.setText("1")
            it.flDel.setOnClickAnim {
                val time = binding.timeInput.text.toString()
                val size = binding.sizeInput.text.toString()
                // Empty fields and text that does not parse as a Long are rejected with a toast.
                // actionDescInfo must be assigned before the confirm button is tapped.
                val timeValue = time.toLongOrNull()
                val sizeValue = size.toLongOrNull()
                if (timeValue == null || sizeValue == null) {
                    toast("输入有误")
                    return@setOnClickAnim
                }
                actionDescInfo(timeValue, sizeValue)
                exitView()
            }
            it.flCancel.setOnClickAnim {
                exitView()
            }
        }
    }

    /**
     * The fade and the removal callback use the same 200ms, so actionRemove runs once the
     * animation has finished. If addRemove was never called, the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private fun exitView() {
        ViewBindingAdapter.run { binding.root.goneAlphaAnimation(200L) }
        runUIThread(200L) {
            actionRemove()
        }
    }

    lateinit var actionRemove: (() -> Unit)
    fun addRemove(action: (() -> Unit)) {
        this.actionRemove = action
    }

    lateinit var actionDescInfo: ((time: Long, size: Long) -> Unit)

    /**
     * The write is posted 100ms later, so values given right after construction still replace the
     * 50/1 defaults set in init. Until then the defaults stay visible.
     */
    fun setInfo(time: Long, size: Long) {
        runUIThread(100L) {
            binding.timeInput.setText(time.toString())
            binding.sizeInput.setText(size.toString())
        }
    }

    fun setTitle(info: String) {
        binding.titleText.text = info
    }
}
