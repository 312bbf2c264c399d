package com.tordatix.coin.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel
import com.tordatix.coin.service.AccessViewManager

/**
 * viewId -1 keeps the steps on screen as a new task; another id puts that saved task on screen.
 */
class TaskVM(viewId: Long) : BaseViewModel() {
    val manager = AccessViewManager
    val taskName = MutableLiveData("")
    val ryData: MutableList<Any?>

    init {
        if (viewId == -1L) manager.newTask() else manager.load(viewId)
        taskName.value = manager.taskName
        // Taken after newTask or load, so the list holds that task's steps.
        ryData = manager.taskItems()
    }

    fun clearName() {
        taskName.value = ""
    }
}
