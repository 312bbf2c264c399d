/*
 * Lets the user build or edit a task as an ordered list of step rows, each tagged with an access
 * type, shown in a RecyclerView with one footer row. The task id comes in through the VIEW_ID
 * extra and is handed to TaskVM. Each TaskEvent appends a row. Row buttons open a step's settings
 * view or remove the step. Saving checks the name and the step list, deletes the stored record for
 * the id, posts SaveInfoEvent with the name and closes the screen.
 */
package com.tordatix.coin.ui.act

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.getBindingAdapter
import com.drake.brv.utils.getMutable
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.constant.AccessType
import com.tordatix.coin.databinding.ActTaskBinding
import com.tordatix.coin.dto.TaskItemDTO
import com.tordatix.coin.event.SaveInfoEvent
import com.tordatix.coin.event.TaskEvent
import com.tordatix.coin.service.AccessViewManager
import com.tordatix.coin.utils.DbUtil
import com.tordatix.coin.vm.ShareVM
import com.tordatix.coin.vm.TaskVM
import com.tordatix.log.KLog
import com.tordatix.utils.toast
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.ui.view.setBack

class TaskAct : BaseMVVMActivity<ActTaskBinding, TaskVM>() {
    companion object {
        const val VIEW_ID = "VIEW_ID"
    }

    /**
     * When the VIEW_ID extra is absent, the view model gets -1L as its id.
     */
    override fun createViewModel(): TaskVM = TaskVM(intent.getLongExtra(VIEW_ID, -1L))
    override fun doDataBind() {
        binding.vm = viewModel
    }

    override fun getContentViewId(): Int = R.layout.act_task
    override fun onCreate() {
        // ShareVM.startAccess() runs before the list and observers are set up.
        ShareVM.startAccess()
        binding.actionBar.setBack {
            finish()
        }
        setRecyclerViewData()
        addAddTask()
        binding.flAdd.setOnClickAnim {
            KLog.i("添加流程")
            AccessViewManager.addTypeView()
        }
    }


    private fun addAddTask() {
        // Each TaskEvent becomes one TaskItemDTO copying its index, viewId and accessType,
        // appended after the rows already present.
        BasicUtil.observer(this, TaskEvent::class.java) {
            binding.rv.addModels(
                mutableListOf(
                    TaskItemDTO(
                        index = it.index,
                        viewId = it.viewId,
                        accessType = it.accessType
                    )
                )
            )
        }
    }


    private fun itemTaskItem(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<TaskItemDTO>()
        val tvName = holder.findView<TextView>(R.id.tv_name)
        val img = holder.findView<ImageView>(R.id.img)
        // Both the label and the icon are looked up from the same accessType, so they always
        // match.
        tvName.text = AccessType.getName(model.accessType)
        img.setImageResource(AccessType.getImage(model.accessType))
    }

    @SuppressLint("SetTextI18n")
    private fun setRecyclerViewData() {
        binding.rv.linear()
            .setup {
                // Row models are told apart by class, so the empty-string footer added at the end
                // of setup is drawn with item_task_footer.
                addType<TaskItemDTO>(R.layout.item_task)
                addType<String>(R.layout.item_task_footer)
                onClick(R.id.img_edit) {
                    // 按流程类型打开对应的设置窗口
                    val viewId = getModel<TaskItemDTO>().viewId
                    KLog.i("点击编辑的 ViewID:$viewId")
                    // Types 1 and 2 open the same click settings view and differ only in its
                    // title; for example, type 3 opens the long-press view for this row's viewId.
                    // A type not listed here opens nothing.
                    when (getModel<TaskItemDTO>().accessType) {
                        1 -> {
                            viewModel.manager.addClickInfoView(viewId, "点击设置")
                        }

                        2 -> {
                            viewModel.manager.addClickInfoView(viewId, "双击设置")
                        }

                        3 -> {
                            viewModel.manager.addLongClickInfoView(viewId, "长按设置")
                        }

                        4 -> {
                            viewModel.manager.addMoveInfoView(viewId, "滑动设置")
                        }

                        5 -> {
                            viewModel.manager.addWhileClickView(viewId, "同时多点设置")
                        }

                        10 -> {
                            viewModel.manager.addRecordMoveInfoView(viewId, "手势录制设置")
                        }

                        11 -> {
                            viewModel.manager.addIdelInfoView(viewId, "等待间隔")
                        }

                    }
                }
                onClick(R.id.img_remove) {
                    KLog.i("删除item:${modelPosition}")
                    // The row is dropped from the adapter's list and the removal is animated in
                    // place, not by reloading the whole list.
                    binding.rv.getMutable().removeAt(modelPosition)
                    binding.rv.getBindingAdapter()
                        .notifyItemRemoved(modelPosition)
                    // The manager is told which step to drop by the DTO's own index, not by its
                    // position in the list.
                    AccessViewManager.removeItemViewIndex(getModel<TaskItemDTO>().index)
                }
                onClick(R.id.fl_save) {
                    KLog.i("点击保存")
                    // Only a name that is set and empty is stopped here; a null name goes on and
                    // is posted as an empty string.
                    if (viewModel.taskName.value?.length == 0) {
                        toast("任务名称不能为空")
                        return@onClick
                    }
                    if (AccessViewManager.isEmpty()) {
                        toast("请先添加流程")
                        return@onClick
                    }
                    // The id is read again from the intent, so the record deleted is the one the
                    // view model was built with, or -1L if none was passed.
                    val id = intent.getLongExtra(VIEW_ID, -1L)
                    DbUtil.delete(id)
                    BasicUtil.postEvent(SaveInfoEvent(viewModel.taskName.value ?: ""))
                    finish()
                }
                onBind {
                    // Only TaskItemDTO rows need binding; the footer string carries no data.
                    val model = this.getModel<Any>()
                    when (model) {
                        is TaskItemDTO -> {
                            itemTaskItem(this)
                        }

                        is String -> {
                        }

                        else -> {}
                    }
                }

            }
            .setModels(viewModel.ryData)
        // The footer is added after setModels, so it stays below all step rows, including ones
        // appended later.
        binding.rv.getBindingAdapter().addFooter("", animation = true)
    }
}
