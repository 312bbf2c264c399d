/*
 * Shows a bottom sheet whose layout is inflated through data binding from a runtime resource id.
 * Once the view exists, it hands the binding and the dialog to a caller's callback. Call
 * setLayout, and setAction if needed, before the view is created.
 */
package com.tordatix.dialog.buttom

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.Delegates

/**
 * 通用的底部弹框
 */
open class CommonBottomDialog<T : ViewDataBinding> : BaseBottomSheetDialog() {
    /**
     * Reading this before setLayout throws IllegalStateException.
     */
    private var layoutId: Int by Delegates.notNull()
    private var action: ((T, Dialog?) -> Unit)? = null
    private lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An action set after this point is never invoked.
        action?.invoke(binding, dialog)
    }

    fun setAction(action: (T, Dialog?) -> Unit) {
        this.action = action
    }

    fun setLayout(@LayoutRes layout: Int) {
        layoutId = layout
    }
}
