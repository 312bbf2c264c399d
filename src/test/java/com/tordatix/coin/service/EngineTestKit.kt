package com.tordatix.coin.service

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActTaskBindingImpl
import com.tordatix.coin.databinding.ItemAccessTypeBindingImpl
import com.tordatix.coin.databinding.ViewAccessItemClickBindingImpl
import com.tordatix.coin.databinding.ViewAccessItemClickInfoBindingImpl
import com.tordatix.coin.databinding.ViewAccessItemIdelBindingImpl
import com.tordatix.coin.databinding.ViewAccessItemMoveBindingImpl
import com.tordatix.coin.databinding.ViewAccessItemRecordMoveBindingImpl
import com.tordatix.coin.databinding.ViewAccessNotificationBindingImpl
import com.tordatix.coin.databinding.ViewAccessRecordBindingImpl
import com.tordatix.coin.databinding.ViewAccessRecordStopBindingImpl
import com.tordatix.coin.databinding.ViewAccessTypeBindingImpl
import com.tordatix.coin.databinding.ViewSuspendBindingImpl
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
 * dispatch gestures, and the binding classes of the engine's layouts (the app's generated mapper,
 * com.tordatix.coin.DataBinderMapperImpl, is not in the build yet).
 */
object EngineTestKit {
    private val impls = mapOf(
        R.layout.view_suspend to ViewSuspendBindingImpl::class.java,
        R.layout.act_task to ActTaskBindingImpl::class.java,
        R.layout.act_sample to com.tordatix.coin.databinding.ActSampleBindingImpl::class.java,
        com.rainy.ui.view.R.layout.view_action_bar to com.rainy.ui.view.databinding.ViewActionBarBindingImpl::class.java,
        R.layout.view_access_type to ViewAccessTypeBindingImpl::class.java,
        R.layout.item_access_type to ItemAccessTypeBindingImpl::class.java,
        R.layout.view_access_item_click to ViewAccessItemClickBindingImpl::class.java,
        R.layout.view_access_item_move to ViewAccessItemMoveBindingImpl::class.java,
        R.layout.view_access_item_idel to ViewAccessItemIdelBindingImpl::class.java,
        R.layout.view_access_item_record_move to ViewAccessItemRecordMoveBindingImpl::class.java,
        R.layout.view_access_item_click_info to ViewAccessItemClickInfoBindingImpl::class.java,
        R.layout.view_access_notification to ViewAccessNotificationBindingImpl::class.java,
        R.layout.view_access_record to ViewAccessRecordBindingImpl::class.java,
        R.layout.view_access_record_stop to ViewAccessRecordStopBindingImpl::class.java,
    )

    private class EngineMapper : DataBinderMapper() {
        override fun getDataBinder(c: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            impls[layoutId]?.getConstructor(DataBindingComponent::class.java, View::class.java)?.newInstance(c, view)

        override fun getDataBinder(c: DataBindingComponent?, view: Array<out View>, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?): Int = 0
        override fun convertBrIdToString(id: Int): String? = null
    }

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
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(EngineMapper())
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
