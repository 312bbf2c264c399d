package com.tordatix.coin.vm

import com.tordatix.coin.db.AccessItemDB
import com.tordatix.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * These property initialisers run when the test instance is made, so Utils and LitePal are set
     * up before RyMainVM() or any save() runs.
     */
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
        // The rows show only after update(); the row saved with the larger numbers must come
        // first.
        vm.update()
        assertEquals(listOf("new", "old"), vm.data.value!!.map { it.name })
        assertEquals(false, vm.isEmpty.value)
    }
}
