/*
 * Shows a confirm-or-cancel panel with no inputs that fades in when created. A confirm tap runs
 * actionSure, then triggers the same fade-out and removal as a cancel tap or a tap on rootLayout.
 * Both addNotify and addRemove must be called before the user can tap, because the lateinit
 * callbacks are read without checks.
 */
package com.tordatix.coin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ViewAccessNotificationBinding
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.ui.view.BaseLifecycleView
import com.tordatix.utils.runUIThread
import com.tordatix.databinding.view.setOnClickAnim

class AccessNotificationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseLifecycleView(context, attrs, defStyleAttr) {
    var binding: ViewAccessNotificationBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_access_notification, this, true)
        ViewBindingAdapter.run { binding.root.visibleAlphaAnimation(200L) }

        binding.rootLayout.setOnClickListener {
            exitView()
        }
        binding.flCancel.setOnClickAnim {
            exitView()
        }
        binding.flDel.setOnClickAnim {
            // actionSure runs before the fade-out starts, so its work happens even though the
            // panel is about to be removed.
            actionSure.invoke()
            exitView()
        }
    }

    private fun exitView() {
        ViewBindingAdapter.run { binding.root.goneAlphaAnimation(200L) }
        // The 200L matches the fade length passed on the line above.
        200L.runUIThread {
            actionRemove.invoke()
        }
    }


    lateinit var actionRemove: () -> Unit
    fun addRemove(action: () -> Unit) {
        actionRemove = action
    }

    lateinit var actionSure: () -> Unit
    fun addNotify(action: () -> Unit) {
        actionSure = action
    }
}
