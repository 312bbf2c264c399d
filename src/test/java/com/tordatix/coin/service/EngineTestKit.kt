package com.tordatix.coin.service

import android.view.View
import com.tordatix.coin.R
import com.tordatix.ui.view.suspend.SuspendWindowVM
import com.tordatix.utils.Utils
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * Test set-up for the engine: the app's context and database, a connected AccessService that may
 * dispatch gestures.
 */
object EngineTestKit {
    /** ShareVM.checkPermission: the system lists the service as running. */
    fun markRunning() {
        val app = RuntimeEnvironment.getApplication()
        val am = app.getSystemService(android.content.Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        shadowOf(am).setServices(listOf(android.app.ActivityManager.RunningServiceInfo().apply {
            service = android.content.ComponentName(app, AccessService::class.java)
        }))
    }

    fun connect(): AccessService {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        com.hjq.toast.Toaster.init(app)
        LitePal.initialize(app)
        SuspendWindowVM.isShowAccess.value = false
        val service = Robolectric.setupService(AccessService::class.java)
        shadowOf(service).setCanDispatchGestures(true)
        AccessService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        return service
    }

    fun idle(ms: Long = 0) = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

    /** The window the manager or the service added last that holds a view with this id. */
    fun window(service: AccessService, id: Int): View? =
        Shadow.extract<ShadowWindowManagerImpl>(service.getWindowManager()).views.lastOrNull { it.findViewById<View>(id) != null }?.findViewById(id)

    /** A finger down and up on the view, as the press-animated buttons (setOnClickAnim) need. */
    fun tap(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
    }
}
