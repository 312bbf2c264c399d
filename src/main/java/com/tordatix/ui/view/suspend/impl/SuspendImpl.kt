package com.tordatix.ui.view.suspend.impl

import android.view.WindowManager
import androidx.databinding.ViewDataBinding

/**
 * What a floating-window service tells its base class: the layout, the window and how it
 * behaves, and what to do once the binding is inflated.
 */
interface SuspendImpl<B : ViewDataBinding> {
    fun getLayoutId(): Int
    fun getWindowManager(): WindowManager
    fun getWindowsLayoutParams(): WindowManager.LayoutParams

    /** Last changes to the window params before the window is added. */
    fun setLayoutParams(wl: WindowManager.LayoutParams)

    /** True lets the window be dragged. */
    fun isCanMove(): Boolean

    /** True leaves touch interception to FrameLayout (no drag detection). */
    fun isSkipOnInterceptTouchEvent(): Boolean
    fun viewCreate(binding: B)
}
