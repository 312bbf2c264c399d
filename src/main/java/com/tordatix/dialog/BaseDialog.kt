package com.tordatix.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.tordatix.utils.dp2px
import com.tordatix.utils.top.appHeight
import com.tordatix.utils.top.appWidth

/**
 * Centre dialog that inflates the layout set through setLayout with data binding and hands the
 * binding and the dialog to the action. Built through bindDialog.
 */
open class BaseDialog<T : ViewDataBinding> : DialogFragment() {
    @LayoutRes
    private var layoutId: Int = 0
    private var action: ((T, Dialog?) -> Unit)? = null
    private var widthScale: Float? = null
    private var heightScale: Float? = null
    private var mWith: Int? = null
    private var mHeight: Int? = null
    private var radius: Float = 0f
    private var dimAmount: Float? = null
    private var canceledOnBackPressed = true
    private var canceledOnTouchOutside = true
    private var isBottomAnimation = false

    lateinit var binding: T

    fun setLayout(@LayoutRes layout: Int) {
        layoutId = layout
    }

    fun setAction(action: (T, Dialog?) -> Unit) {
        this.action = action
    }

    /**
     * Width as a part of the screen width, 1f being the full width.
     */
    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    /**
     * Height as a part of the screen height, 1f being the full height.
     */
    fun setHeightScale(scale: Float) {
        heightScale = scale
    }

    fun setWith(width: Int) {
        mWith = width
    }

    fun setHeight(height: Int) {
        mHeight = height
    }

    /**
     * Corner radius in dp.
     */
    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun setDimAmount(dimAmount: Float) {
        this.dimAmount = dimAmount
    }

    fun setCanceledOnBackPressed(cancel: Boolean) {
        canceledOnBackPressed = cancel
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    /**
     * Shows the dialog at the bottom of the screen, sliding in and out.
     */
    fun setButtonAnimation() {
        isBottomAnimation = true
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (layoutId == 0) {
            layoutId = savedInstanceState?.getInt("layoutId", 0) ?: 0
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("layoutId", layoutId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        if (radius > 0f) {
            val r = dp2px(radius)
            binding.root.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, r)
                }
            }
            binding.root.clipToOutline = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        action?.invoke(binding, dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // Back is swallowed by the key listener, so an outside touch can still close the dialog.
        dialog.setOnKeyListener { _, keyCode, _ -> !canceledOnBackPressed && keyCode == KeyEvent.KEYCODE_BACK }
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attri = attributes
            attri.width = mWith ?: widthScale?.let { (appWidth * it).toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            attri.height = mHeight ?: heightScale?.let { (appHeight * it).toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            attri.dimAmount = dimAmount ?: attri.dimAmount
            if (isBottomAnimation) {
                attri.gravity = Gravity.BOTTOM
                attri.windowAnimations = android.R.style.Animation_InputMethod
            }
            attributes = attri
        }
    }
}
