/*
 * Base service that shows and hides a floating overlay window whenever a LiveData flag for its own
 * service id in SuspendWindowVM.mapService changes. Each onStartCommand subscribes again to that
 * flag. A true value inflates the subclass layout through data binding, wraps it in a
 * SuspendFrameLayout and adds it to the WindowManager, and a false value removes it. The isShow
 * field is the guard that the observer and removeView share, so the view is added or removed once
 * per change. Window parameters come from getWindowsLayoutParams, the SuspendImpl hooks may then
 * adjust them, and the drag listener later moves that same params object.
 */
package com.tordatix.ui.view.suspend

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import com.tordatix.ui.view.suspend.impl.SuspendImpl
import com.tordatix.ui.view.suspend.view.SuspendFrameLayout

abstract class SuspendWindowService<B : ViewDataBinding> : LifecycleService(), SuspendImpl<B>  {
    private var frameLayout: SuspendFrameLayout? = null
    private lateinit var binding: B
    /**
     * Tracks whether frameLayout is attached to the window manager. The observer and removeView
     * check it, so a repeated flag value neither adds a second view nor removes one that is
     * absent.
     */
    private var isShow: Boolean = false
    private lateinit var windowManager: WindowManager
    abstract fun getServiceId():String

    companion object {
        const val TAG = "Starot_SUS"
    }

    private fun initObserve() {
        val ser = mutableMapOf<String, MutableLiveData<Boolean>>().apply {
            // Map keys are unique, so the copy holds at most the one entry for this service's id.
            // If no entry is registered yet, nothing is observed until the next start command.
            putAll(SuspendWindowVM.mapService.filter { it.key == getServiceId() })
        }
        ser.forEach { (key, livedata) ->
            livedata.removeObservers(this)
            livedata.observe(this) {
                if (it) {
                    if (!isShow) {
                        isShow = true
                        showWindow()
                    }
                } else {
                    if (isShow){
                        isShow = false
                        windowManager.removeView(frameLayout)
                    }
                }
            }
        }
    }

    override fun getWindowManager(): WindowManager {
        return getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    override fun getWindowsLayoutParams(): WindowManager.LayoutParams {
        val layoutParams = WindowManager.LayoutParams()
        // TYPE_APPLICATION_OVERLAY is the overlay type from Android O onward, and TYPE_PHONE
        // covers older releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE
        } else {
            layoutParams.type =
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.gravity = Gravity.TOP
        // Not focusable leaves keyboard focus with the app underneath, and not touch modal lets
        // touches outside the overlay reach that app.
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        return layoutParams
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        initObserve()
        return super.onStartCommand(intent, flags, startId)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showWindow() {
        windowManager = getWindowManager()
        val wl = getWindowsLayoutParams()
        // Runs before addView, so any changes the hook makes to wl take effect when the window is
        // added.
        setLayoutParams(wl)
        val inflater = LayoutInflater.from(this)
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, true)
        frameLayout = SuspendFrameLayout(this).apply { actionSkip = { isSkipOnInterceptTouchEvent() } }
        frameLayout!!.addView(binding.root)
        if (isCanMove()) {
            // The listener receives the same wl that is passed to addView below, so its changes to
            // x and y move this window.
            val listener = SuspendWindowViewTouchListener(wl, windowManager)
            frameLayout?.setOnTouchListener(listener)
        }
        windowManager.addView(frameLayout, wl)
        viewCreate(binding)
        // The service is the binding's lifecycle owner, so LiveData bound in the layout updates
        // while the service runs.
        binding.lifecycleOwner = this
    }

    fun removeView() {
        if (frameLayout != null && isShow){
            // Clearing isShow lets a later true from the observer show the window again.
            isShow = false
            getWindowManager().removeView(frameLayout)
        }
    }

}
