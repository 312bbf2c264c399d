package com.tordatix.coin.utils

import com.tordatix.coin.db.AccessItemDB
import com.tordatix.coin.db.DoubleClickDB
import com.tordatix.coin.db.IdelDB
import com.tordatix.coin.db.LongClickDB
import com.tordatix.coin.db.MoveDB
import com.tordatix.coin.db.RecordMoveDB
import com.tordatix.coin.db.SingleClickDB
import com.tordatix.coin.db.WhileClickDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DbUtilTest {

    @Test
    fun deleteRemovesTheTaskFromEveryTableAndLeavesOthers() {
        LitePal.initialize(RuntimeEnvironment.getApplication())
        // Two tasks, each with one row in all eight tables, so deleting one can be checked against
        // the other.
        for (id in listOf(5L, 6L)) {
            AccessItemDB("t$id", id, 1L, 1L).save()
            SingleClickDB(id, 1, 1, 1, 1L, 1L).save()
            DoubleClickDB(id, 2, 1, 1, 1L, 1L).save()
            LongClickDB(id, 3, 1, 1, 1L, 1L, 1L).save()
            MoveDB(id, 4, 1, 1, 2, 2, 1L, 1L, 1L).save()
            WhileClickDB(id, 5, 1, 1, 2, 2, 1L, 1L).save()
            RecordMoveDB(id, 6, 1, 1, 1L, 1L, "[]").save()
            IdelDB(id, 7, 1, 1, 100L).save()
        }

        DbUtil.delete(5L)

        val tables = listOf(AccessItemDB::class.java, SingleClickDB::class.java, DoubleClickDB::class.java,
            LongClickDB::class.java, MoveDB::class.java, WhileClickDB::class.java, RecordMoveDB::class.java, IdelDB::class.java)
        // Every table is empty for viewId 5 and still holds one row for viewId 6.
        assertEquals(List(8) { 0 }, tables.map { LitePal.where("viewId = ?", "5").find(it).size })
        assertEquals(List(8) { 1 }, tables.map { LitePal.where("viewId = ?", "6").find(it).size })
    }
}
