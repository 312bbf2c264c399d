/*
 * Base accessibility service that shows a floating overlay window while
 * SuspendWindowVM.isShowAccess is true and removes it when the flag turns false. It acts as its
 * own LifecycleOwner by driving a LifecycleRegistry from the service callbacks. The registry is
 * created in onCreate, started on connection, stopped on unbind and destroyed in onDestroy, so the
 * LiveData observer and the layout's data binding follow the service. The observer is registered
 * only in onServiceConnected, after isServiceReady is set. Showing the window repeats the inflate,
 * wrap and add steps of SuspendWindowService, using accessibility-overlay window parameters.
 */
package com.tordatix.ui.view.suspend

import android.accessibilityservice.AccessibilityService
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.tordatix.ui.view.suspend.impl.SuspendImpl
import com.tordatix.ui.view.suspend.view.SuspendFrameLayout
import com.tordatix.utils.toast

abstract class WorkAccessibilityService<B : ViewDataBinding> : AccessibilityService(), LifecycleOwner,
    SuspendImpl<B> {
    private var frameLayout: SuspendFrameLayout? = null
    private lateinit var binding: B
    private var isServiceReady: Boolean = false;
    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry;
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
    }

    override fun onInterrupt() {
    }

    companion object {
        private const val TAG = "WorkAccessibility"
    }


    override fun getWindowManager(): WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager


    override fun getWindowsLayoutParams(): WindowManager.LayoutParams {
        val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.O) {
            // A connected accessibility service can add accessibility overlays without the
            // draw-over-other-apps permission. On API 28 and later the window may also extend into
            // the display cutout along the short edges.
            layoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            if (sdkInt >= 28) {
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The transparent format lets the screen beneath show through unpainted parts of the
        // overlay.
        layoutParams.format = PixelFormat.TRANSPARENT
        return layoutParams
    }

    /**
     * Property initializers run during construction, so the registry exists before onCreate sends
     * it its first event.
     */
    private val mLifecycleRegistry = LifecycleRegistry(this)

    override fun onCreate() {
        super.onCreate()
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    override fun onDestroy() {

        // ON_DESTROY is sent before super, and it removes observers bound to this owner, including
        // the isShowAccess observer.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
        isServiceReady = false;
    }

    override fun onServiceConnected() {
        super.onServiceConnected();
        // Moving to STARTED before initObserve makes the observer active at once, so it receives
        // the current isShowAccess value right away.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        isServiceReady = true;
        initObserve();
    }


    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // STOPPED makes the LiveData observer inactive, so flag changes after unbinding are not
        // handled until the next ON_START.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return super.onUnbind(intent);
    }

    private var isShow: Boolean = false
    private lateinit var windowManager: WindowManager

    private fun initObserve() {
        val isShowAccess = SuspendWindowVM.isShowAccess
        isShowAccess.observe(this) {
            // Changes are only handled while the service is marked ready. Otherwise a toast
            // reports that the service is not ready.
            if(isServiceReady){
                // isShow prevents adding a second view for a repeated true and removing a view
                // that was never added.
                if (it && !isShow) {
                    isShow = true
                    showWindow()
                } else if (!it && isShow) {
                    isShow = false
                    windowManager.removeView(frameLayout)
                }
            }else{
                toast("服务没有准备好")
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showWindow() {
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        val wl = getWindowsLayoutParams()
        setLayoutParams(wl)
        val inflater = LayoutInflater.from(this)
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, true)
        frameLayout = SuspendFrameLayout(this).apply { actionSkip = { isSkipOnInterceptTouchEvent() } }
        frameLayout!!.addView(binding.root)
        if (isCanMove()) {
            // Shares wl with the addView call below, so the drag listener's changes move this
            // window.
            val listener = SuspendWindowViewTouchListener(wl,windowManager)
            frameLayout?.setOnTouchListener(listener)
        }
        windowManager.addView(frameLayout, wl)
        viewCreate(binding)
        binding.lifecycleOwner = this
    }

}
