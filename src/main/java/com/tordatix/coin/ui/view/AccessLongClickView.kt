/*
 * Shows a panel with three numeric fields that fades in when created. On confirm it passes the
 * three values to actionDescInfo, then fades out and asks the host to detach it through
 * actionRemove. Both callbacks are lateinit and are called without checks, so the caller must set
 * actionDescInfo and call addRemove before the first tap. setInfo can fill the fields after
 * construction.
 */
package com.tordatix.coin.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ViewAccessLongClickInfoBinding
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.ui.view.BaseLifecycleView
import com.tordatix.utils.runUIThread
import com.tordatix.utils.toast
import com.tordatix.databinding.view.setOnClickAnim

class AccessLongClickView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseLifecycleView(context, attrs, defStyleAttr) {
    var binding: ViewAccessLongClickInfoBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_access_long_click_info, this, true)
        ViewBindingAdapter.run { binding.root.visibleAlphaAnimation(200L) }

        binding.constraintRoot.setOnClickListener {
            exitView()
        }

        // These defaults show until setInfo's write replaces them, so confirming untouched fields
        // sends (50, 1, 1).
        binding.inputThird.setText("50")
        binding.inputSecond.setText("1")
        binding.inputFirst.setText("1")

        binding.flDel.setOnClickAnim {
            val third = binding.inputThird.text.toString()
            val second = binding.inputSecond.text.toString()
            val first = binding.inputFirst.text.toString()

            // Only empty text is rejected here. Each failure shows the same toast and leaves the
            // panel open.
            if (TextUtils.isEmpty(third)) {
                "输入有误".toast()
                return@setOnClickAnim
            }

            if (TextUtils.isEmpty(second)) {
                "输入有误".toast()
                return@setOnClickAnim
            }

            if (TextUtils.isEmpty(first)) {
                "输入有误".toast()
                return@setOnClickAnim
            }

            // Values go out in the order third, second, first field, which is the reverse of
            // setInfo's field writes. As a result, setInfo(a, b, c) followed by an untouched
            // confirm reports (a, b, c).
            actionDescInfo(third.toLong(), second.toLong(), first.toLong())
            exitView()
        }

        binding.flCancel.setOnClickAnim {
            exitView()
        }
    }

    lateinit var actionRemove: () -> Unit

    private fun exitView() {
        ViewBindingAdapter.run { binding.root.goneAlphaAnimation(200L) }
        // Passes the same 200L used for the fade. The view does not remove itself; detaching is
        // left to the host's actionRemove.
        200L.runUIThread {
            actionRemove.invoke()
        }
    }

    fun addRemove(action: () -> Unit) {
        actionRemove = action
    }

    lateinit var actionDescInfo: (Long, Long, Long) -> Unit
    fun setInfo(first: Long, second: Long, third: Long) {
        // Goes through runUIThread with 100L instead of writing directly, and overwrites the
        // defaults set in init.
        100L.runUIThread {
            binding.inputThird.setText(first.toString())
            binding.inputSecond.setText(second.toString())
            binding.inputFirst.setText(third.toString())
        }
    }

    fun setTitle(info: String) {
        binding.subtitleText.text = info
    }
}
