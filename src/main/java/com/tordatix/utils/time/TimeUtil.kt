/*
 * Date and time helpers on a companion object. They format a millisecond timestamp or the current
 * time with a SimpleDateFormat pattern, give weekday names and parse a string back to
 * milliseconds. They also forward to GetTime.getLunar and InvertTime.invertTime. Each call builds
 * its own SimpleDateFormat, so calls share no formatter state.
 */
package com.tordatix.utils.time

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeUtil {
    companion object{
        /**
         * Uses the device's default locale and time zone; getCurrentTime, and through it
         * getLunar's default argument, both go through here.
         */
        @SuppressLint("SimpleDateFormat")
        fun formatTime(time: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
            val simpleDateFormat = SimpleDateFormat(pattern)
            return simpleDateFormat.format(Date(time))
        }

        fun getCurrentTime(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
            return formatTime(System.currentTimeMillis(),pattern)
        }

        @SuppressLint("SimpleDateFormat")
        fun getHour(pattern: String = "HH"): String {
            val simpleDateFormat = SimpleDateFormat(pattern)
            return simpleDateFormat.format(Date(System.currentTimeMillis()))
        }


        @SuppressLint("SimpleDateFormat")
        fun getWeek(): String {
            val simpleDateFormat = SimpleDateFormat("EEEE")
            return simpleDateFormat.format(Date(System.currentTimeMillis()))
        }

        /**
         * Returns a fixed Chinese weekday name whatever the device locale, unlike getWeek, which
         * follows the default locale; the time zone is still the default one.
         */
        fun getDayOfWeek(time: Long):String{
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            return when(calendar.get(Calendar.DAY_OF_WEEK)){
                Calendar.SUNDAY -> "星期日"
                Calendar.MONDAY -> "星期一"
                Calendar.TUESDAY -> "星期二"
                Calendar.WEDNESDAY -> "星期三"
                Calendar.THURSDAY -> "星期四"
                Calendar.FRIDAY -> "星期五"
                Calendar.SATURDAY -> "星期六"
                else -> {throw IllegalArgumentException("Invalid day of week")}
            }
        }

        fun getLunar(nowDay: String = getCurrentTime("yyyy年MM月dd日")): String {
            return GetTime.getLunar(nowDay)
        }


        /**
         * On a ParseException the trace is printed and the result is the time the method was
         * called, because date starts as Date().
         */
        @SuppressLint("SimpleDateFormat")
        fun string2Date(dateString: String, pattern: String): Long {
            val simpleDateFormat = SimpleDateFormat(pattern)
            var date = Date()
            try {
                date = simpleDateFormat.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return date.time
        }

        /**
         * Passes every argument through unchanged, so callers get the same result from either
         * entry point.
         */
        fun invertTime(time: Long, twoDigits: Boolean = true, now: Long = System.currentTimeMillis()): InvertTimeData {
            return InvertTime.invertTime(time,twoDigits,now)
        }
    }



}
