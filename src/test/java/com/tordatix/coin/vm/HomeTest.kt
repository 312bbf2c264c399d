package com.tordatix.coin.vm

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import com.tordatix.coin.db.AccessItemDB
import com.tordatix.coin.service.AccessService
import com.tordatix.ui.view.suspend.SuspendWindowVM
import com.tordatix.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication().also {
        Utils.init(it)
        LitePal.initialize(it)
    }

    @Test
    fun gridListsSavedTasksNewestFirst() {
        val vm = RyMainVM()
        assertEquals(true, vm.isEmpty.value)
        AccessItemDB("old", 1L, 1L, 10L).save()
        AccessItemDB("new", 2L, 2L, 20L).save()
        vm.update()
        assertEquals(listOf("new", "old"), vm.data.value!!.map { it.name })
        assertEquals(false, vm.isEmpty.value)
    }

    @Test
    fun startShowsTheBarOnlyWithTheServiceOn() {
        var result = ""
        SuspendWindowVM.isShowAccess.value = false
        ShareVM.clickStart(succeed = { result = "bar" }, fail = { result = "permission" })
        assertEquals("permission", result)
        assertEquals(false, SuspendWindowVM.isShowAccess.value)

        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, AccessService::class.java)
        }))
        ShareVM.clickStart(succeed = { result = "bar" }, fail = { result = "permission" })
        assertEquals("bar", result)
        assertEquals(true, SuspendWindowVM.isShowAccess.value)
    }
}
