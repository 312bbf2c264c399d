package com.tordatix.coin.service

import android.content.Intent
import android.view.View
import com.tordatix.base.utils.AppStatus
import com.tordatix.coin.R
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.SplashAct
import com.tordatix.ui.view.suspend.SuspendWindowVM
import com.tordatix.utils.Utils
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * Test set-up for the engine: the app's context and database, a connected AccessService that may
 * dispatch gestures; and the app started from its launcher up to the main screen.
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

    /** Nothing draws here, so the drawer's slide is stepped as frames would step it. */
    fun slide(drawer: androidx.drawerlayout.widget.DrawerLayout) = repeat(20) {
        idle(50)
        drawer.computeScroll()
    }

    /** The window the manager or the service added last that holds a view with this id. */
    fun window(service: AccessService, id: Int): View? =
        Shadow.extract<ShadowWindowManagerImpl>(service.getWindowManager()).views.lastOrNull { it.findViewById<View>(id) != null }?.findViewById(id)

    /**
     * The launcher's SplashAct (agreed to where it asks) followed to the MainAct it opens, on a
     * device where the app was installed from a store. CoinApp's backend must be running.
     */
    fun openMain(): ActivityController<MainAct> {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        Robolectric.buildActivity(SplashAct::class.java).setup()
        if (!AppStatus.isAgree) tap(ShadowDialog.getLatestDialog().findViewById(R.id.fourth_text_view))
        val next = nextScreen()
        check(next?.component?.className == MainAct::class.java.name) { "splash opened $next" }
        return Robolectric.buildActivity(MainAct::class.java, next).setup()
    }

    /** Steps the main looper until the app starts its next screen (30 s at most). */
    fun nextScreen(): Intent? {
        var next: Intent? = null
        repeat(300) {
            if (next == null) {
                idle(100)
                next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                Thread.sleep(10)
            }
        }
        return next
    }

    /** A finger down and up on the view, as the press-animated buttons (setOnClickAnim) need. */
    fun tap(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
    }
}
