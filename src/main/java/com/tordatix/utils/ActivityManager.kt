/*
 * Keeps a process-wide list of activities so they can all be finished at once. Callers must add
 * each activity and remove it when it ends, because the list holds strong references.
 */
package com.tordatix.utils

import android.app.Activity

object ActivityManager {
    // 存储所有的Activity实例
    private val activities = ArrayList<Activity>()

    // 添加Activity到列表中
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    // 结束所有Activity
    fun finishAllActivities() {
        for (activity in activities) {
            if (!activity.isFinishing) { // 确保Activity没有已经结束
                activity.finish()
            }
        }
        activities.clear() // 清空Activity列表
    }

    // 从列表中移除指定的Activity
    fun removeActivity(activity: Activity) {
        // Removing an activity that is not in the list does nothing.
        activities.remove(activity)
    }
}
