package com.tordatix.coin.utils

import com.tordatix.coin.db.AccessItemDB
import com.tordatix.coin.db.DoubleClickDB
import com.tordatix.coin.db.IdelDB
import com.tordatix.coin.db.LongClickDB
import com.tordatix.coin.db.MoveDB
import com.tordatix.coin.db.RecordMoveDB
import com.tordatix.coin.db.SingleClickDB
import com.tordatix.coin.db.WhileClickDB
import org.litepal.LitePal

class DbUtil {

    companion object {

        /**
         * Deletes every row whose viewId equals id from the task table and all seven step tables.
         * An id with no rows deletes nothing, and each matching row is loaded first and then
         * deleted one at a time.
         */
        fun delete(id: Long) {
            // LitePal takes where arguments as strings, so the Long id is passed through
            // toString().
            LitePal.where("viewId = ?", id.toString()).find(AccessItemDB::class.java).forEach { item ->
                item.delete()
            }
            LitePal.where("viewId = ?", id.toString()).find(DoubleClickDB::class.java).forEach { item ->
                item.delete()
            }
            LitePal.where("viewId = ?", id.toString()).find(LongClickDB::class.java).forEach { item ->
                item.delete()
            }
            LitePal.where("viewId = ?", id.toString()).find(MoveDB::class.java).forEach { item ->
                item.delete()
            }
            LitePal.where("viewId = ?", id.toString()).find(WhileClickDB::class.java).forEach { item ->
                item.delete()
            }
            LitePal.where("viewId = ?", id.toString()).find(SingleClickDB::class.java).forEach { item ->
                item.delete()
            }
            LitePal.where("viewId = ?", id.toString()).find(IdelDB::class.java).forEach { item ->
                item.delete()
            }
            LitePal.where("viewId = ?", id.toString()).find(RecordMoveDB::class.java).forEach { item ->
                item.delete()
            }
        }
    }

}
