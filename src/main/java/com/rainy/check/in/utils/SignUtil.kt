/*
 * Records daily sign-ins as per-date flags in shared preferences and awards points that grow with
 * the days since a stored first-open date. star() sets the day's flag and then calls addStar(),
 * which shows the reward dialog and adds the amount to the shared point total in the dialog's
 * callback. setFirstOpen() must have stored a date before any award, or getStarFromDay() cannot
 * parse it.
 */
package com.rainy.check.`in`.utils

import androidx.fragment.app.FragmentActivity
import com.rainy.check.`in`.view.dialog.GetStarDialog
import com.tordatix.log.KLog
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spGetLong
import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutBoolean
import com.tordatix.utils.sp.spPutLong
import com.tordatix.utils.sp.spPutString
import com.tordatix.utils.time.time2Current
import com.tordatix.utils.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object SignUtil {

    private fun addStar(s: String, activity: FragmentActivity, function: () -> Unit) {
        KLog.i("添加积分")
        // The amount is computed again inside the callback, so the total grows by the same value
        // the dialog shows, and only once that callback runs.
        GetStarDialog().show(activity, getStarFromDay(s)) {
            spPutLong(
                "com.tordatix.common.starKEY_SIGN_STAR",
                spGetLong("com.tordatix.common.starKEY_SIGN_STAR", 0L) + getStarFromDay(s)
            )
            function()
        }
    }

    fun star(time: String = getCurrentDay(), act: FragmentActivity, next: () -> Unit) {
        val key = "com.tordatix.common.starKEY_SIGN_STAR_DAY" + time
        if (spGetBoolean(key, false)) {
            "今日已签到".toast()
            return
        }
        // The flag is written before the award, so a second call for the same day hits the check
        // above and only shows a toast.
        spPutBoolean(key, true)
        addStar(time, act, next)
    }

    //连签天数
    fun getContinuousSignDays(): Int {
        var continuousSignDays = 0
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Walks back one day at a time from today; if today is not yet signed the count is 0 even
        // when yesterday was.
        while (true) {
            val currentDate = dateFormat.format(calendar.time)
            if (isSign(currentDate)) {
                continuousSignDays++
                calendar.add(Calendar.DAY_OF_YEAR, -1)
            } else {
                break
            }
        }
        return continuousSignDays
    }

    fun getCurrentDay(): String {
        return time2Current("yyyy-MM-dd")
    }

    fun getFirstSignOpen(): String {
        return spGetString("com.tordatix.common.starKEY_SIGN_STAR_FIRST")
    }

    fun getStarFromDay(time: String): Int {
        val firstOpen = getFirstSignOpen()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val start = format.parse(time)!!
        val end = format.parse(firstOpen)!!


        val diff = start.time - end.time
        // Integer division truncates, so a gap of one and a half days counts as 1; a gap of 2 days
        // maps to 200 points.
        val days = diff / (1000 * 60 * 60 * 24)
        return calculateStar(days)
    }

    private fun calculateStar(days: Long): Int {
        return when {
            // A gap of 0 or 1 day, or a date before the first open, gives 100; gaps of 7 days or
            // more fall to 30.
            days <= 1 -> 100
            days <= 2 -> 200
            days <= 3 -> 300
            days <= 4 -> 400
            days <= 5 -> 600
            days <= 6 -> 1000
            else -> 30
        }
    }

    fun isSign(day: String): Boolean {
        return spGetBoolean("com.tordatix.common.starKEY_SIGN_STAR_DAY" + day, false)
    }

    fun setFirstOpen() {
        // Only the first call stores a date, so later calls keep the origin that getStarFromDay()
        // measures from.
        val firstTime = spGetString("com.tordatix.common.starKEY_SIGN_STAR_FIRST", "")
        if (firstTime.isEmpty()) {
            spPutString("com.tordatix.common.starKEY_SIGN_STAR_FIRST", time2Current("yyyy-MM-dd"))
        }
    }
}
