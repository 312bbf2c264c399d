/*
 * Lets the user edit an interval time, a size and a long-click time, fading in when created. On
 * confirm it reports the three values to actionDescInfo, then fades out and asks the host to
 * remove it through actionRemove. A tap on rootLayout, a cancel tap and a successful confirm all
 * go through exitView. Both callbacks are lateinit, so they must be assigned before the first tap
 * that reaches them.
 */
package com.tordatix.coin.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ViewAccessMoveInfoBinding
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.ui.view.BaseLifecycleView
import com.tordatix.utils.runUIThread
import com.tordatix.utils.toast
import com.tordatix.databinding.view.setOnClickAnim

class AccessMoveInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseLifecycleView(context, attrs, defStyleAttr) {
    var binding: ViewAccessMoveInfoBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_access_move_info, this, true)
        ViewBindingAdapter.run { binding.root.visibleAlphaAnimation(200L) }

        binding.rootLayout.setOnClickListener {
            exitView()
        }

        // The defaults pass the interval check below (50 is not less than 1), so an untouched
        // confirm is accepted.
        binding.timeEdit.setText("50")
        binding.sizeEdit.setText("1")
        binding.longClickTimeEdit.setText("1")

        binding.flDel.setOnClickAnim {
            val time = binding.timeEdit.text.toString()
            val size = binding.sizeEdit.text.toString()
            val longClickTime = binding.longClickTimeEdit.text.toString()

            // An empty field shows a toast and keeps the panel open. Only emptiness is checked
            // before the values are parsed.
            if (TextUtils.isEmpty(time)) {
                "输入有误".toast()
                return@setOnClickAnim
            }

            if (TextUtils.isEmpty(size)) {
                "输入有误".toast()
                return@setOnClickAnim
            }

            if (TextUtils.isEmpty(longClickTime)) {
                "输入有误".toast()
                return@setOnClickAnim
            }

            // Equal values pass. Time 50 with longClickTime 50 is accepted, while 50 with 60 is
            // rejected with a toast saying the interval must be greater than the swipe duration.
            if (time.toLong() < longClickTime.toLong()) {
                "间隔时间要大于滑动时长才行哦".toast()
                return@setOnClickAnim
            }

            // The argument order matches setInfo's parameters, so values round-trip field for
            // field.
            actionDescInfo(time.toLong(), size.toLong(), longClickTime.toLong())
            exitView()
        }

        binding.flCancel.setOnClickAnim {
            exitView()
        }
    }

    lateinit var actionRemove: () -> Unit

    private fun exitView() {
        ViewBindingAdapter.run { binding.root.goneAlphaAnimation(200L) }
        // The 200L given to runUIThread matches the fade length. Reading actionRemove throws if
        // addRemove was never called.
        200L.runUIThread {
            actionRemove.invoke()
        }
    }

    fun addRemove(action: () -> Unit) {
        actionRemove = action
    }

    lateinit var actionDescInfo: (Long, Long, Long) -> Unit
    fun setInfo(first: Long, second: Long, third: Long) {
        // Goes through runUIThread with 100L instead of writing directly, so these values replace
        // the init defaults.
        100L.runUIThread {
            binding.timeEdit.setText(first.toString())
            binding.sizeEdit.setText(second.toString())
            binding.longClickTimeEdit.setText(third.toString())
        }
    }

    fun setTitle(info: String) {
        binding.titleText.text = info
    }
}
