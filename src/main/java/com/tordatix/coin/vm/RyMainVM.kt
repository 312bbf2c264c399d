package com.tordatix.coin.vm

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.tordatix.coin.R
import com.tordatix.coin.constant.AccessType
import com.tordatix.coin.databinding.ItemMainBinding
import com.tordatix.coin.db.AccessItemDB
import com.tordatix.coin.ui.act.TaskAct
import com.tordatix.coin.ui.dialog.TagDeleteDialog
import com.tordatix.coin.utils.DbUtil
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.viewmodel.SingleRecyclerViewModel
import com.tordatix.utils.time.time2Format
import org.litepal.LitePal

/**
 * The saved tasks of the home grid, newest first. A tap opens the task in TaskAct (with its
 * steps on screen); the corner icon deletes it.
 */
class RyMainVM : SingleRecyclerViewModel<AccessItemDB>() {
    /**
     * Must be set before any tap reaches this model, because the dialog and TaskAct are opened
     * from the activity it returns.
     */
    lateinit var actionAct: () -> FragmentActivity
    val isEmpty = MutableLiveData(true)

    init {
        // Loads when the model is built, so the grid has data before the screen observes it.
        update()
    }

    fun update() {
        // The column name is spelled updateTIme, as stored.
        val items = LitePal.order("updateTIme desc").find(AccessItemDB::class.java)
        diffUpdateData(items)
        // Set from the same list that was diffed, so the empty view always matches the grid.
        isEmpty.value = items.isEmpty()
    }

    override fun layoutId() = R.layout.item_main

    /**
     * Binding variable id for item_main; it must match the layout's variable.
     */
    override fun variableId() = 1

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        position: Int,
        item: AccessItemDB,
        viewHolder: DiffAdapter.ViewHolder,
    ) {
        // Any other binding type leaves the row unbound.
        val binding = dataBinding as? ItemMainBinding ?: return
        binding.tvName.text = item.name
        binding.tvTime.text = item.updateTIme.time2Format("yyyy-MM-dd HH:mm")
        binding.textLabel.text = AccessType.getName(item.accessType)
        binding.imgNotify.setOnClickListener {
            TagDeleteDialog().show(actionAct(), "删除任务", "是否删除任务\"${item.name}\"?", "删除") {
                // Reloads from the database after the delete, so both the list and isEmpty reflect
                // it.
                DbUtil.delete(item.viewId)
                update()
            }
        }
    }

    override fun itemClick(position: Int, item: AccessItemDB) {
        val act = actionAct()
        // A task cannot run without the accessibility service, so the permission dialog opens
        // instead of TaskAct.
        if (!ShareVM.checkPermission()) {
            ShareVM.gotoPermission(act)
            return
        }
        act.startActivity(Intent(act, TaskAct::class.java).putExtra(TaskAct.VIEW_ID, item.viewId))
    }

    /**
     * Rows with the same viewId are the same item; the contents check below uses equals, so a row
     * redraws only when equals reports a change.
     */
    override fun diffItemHolder(oldItem: AccessItemDB, newItem: AccessItemDB) = oldItem.viewId == newItem.viewId

    override fun diffContentHolder(oldItem: AccessItemDB, newItem: AccessItemDB) = oldItem == newItem
}
