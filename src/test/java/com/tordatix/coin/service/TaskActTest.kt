package com.tordatix.coin.service

import com.tordatix.coin.R
import com.tordatix.coin.db.AccessItemDB
import com.tordatix.coin.db.SingleClickDB
import com.tordatix.coin.ui.act.TaskAct
import com.tordatix.coin.ui.view.AccessItemClickInfoView
import com.tordatix.coin.ui.view.AccessTypeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class TaskActTest {
    private val service = EngineTestKit.connect()
    private val windows get() = Shadow.extract<ShadowWindowManagerImpl>(service.getWindowManager()).views

    @After
    fun tearDown() = service.onDestroy()

    @Test
    fun stepIsAddedEditedAndSaved() {
        val act = Robolectric.buildActivity(TaskAct::class.java).setup().get()
        EngineTestKit.tap(act.binding.flAdd)
        EngineTestKit.idle(100)
        val types = windows.filterIsInstance<AccessTypeView>().single().binding.recyclerView
        EngineTestKit.tap(types.findViewHolderForAdapterPosition(0)!!.itemView)
        EngineTestKit.idle(300)
        assertEquals(0, windows.count { it is AccessTypeView })

        act.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.img_edit).performClick()
        EngineTestKit.idle(100)
        val editor = windows.filterIsInstance<AccessItemClickInfoView>().single()
        // A delay too long to count in milliseconds is refused, and the editor stays open.
        editor.binding.timeInput.setText("99999999999999999999")
        EngineTestKit.tap(editor.binding.flDel)
        EngineTestKit.idle(300)
        assertEquals(editor, windows.filterIsInstance<AccessItemClickInfoView>().single())
        editor.binding.timeInput.setText("120")
        editor.binding.sizeInput.setText("4")
        EngineTestKit.tap(editor.binding.flDel)
        act.binding.nameEdit.setText("work")
        act.binding.rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.fl_save).performClick()
        EngineTestKit.idle(300)

        val item = LitePal.where("name = ?", "work").find(AccessItemDB::class.java).single()
        val row = LitePal.where("viewId = ?", item.viewId.toString()).find(SingleClickDB::class.java).single()
        assertEquals(listOf(4L, 120L), listOf(row.loopSize, row.delayTime))
    }
}
