package com.tordatix.coin.db

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaskRowsStoreTest {

    @Test
    fun savedRowsAreFoundByViewIdAndDeletedOneByOne() {
        // LitePal needs the application context before any save or query, and each test starts
        // from its own database.
        LitePal.initialize(RuntimeEnvironment.getApplication())
        AccessItemDB("tap", 7L, 1L, 2L).save()
        AccessItemDB("other", 8L, 3L, 4L).save()
        SingleClickDB(7L, 1, 10, 20, 3L, 500L).save()

        // Only the viewId 7 rows match; the viewId 8 task must not show up here.
        val task = LitePal.where("viewId = ?", "7").find(AccessItemDB::class.java)
        assertEquals(listOf(AccessItemDB("tap", 7L, 1L, 2L)), task)
        assertEquals(listOf(SingleClickDB(7L, 1, 10, 20, 3L, 500L)),
            LitePal.where("viewId = ?", "7").find(SingleClickDB::class.java))

        // Each row is deleted on its own, so the viewId 8 task has to survive the deletes.
        task.forEach { it.delete() }
        assertEquals(emptyList<AccessItemDB>(), LitePal.where("viewId = ?", "7").find(AccessItemDB::class.java))
        assertEquals(listOf("other"), LitePal.order("viewId desc").find(AccessItemDB::class.java).map { it.name })
    }
}
