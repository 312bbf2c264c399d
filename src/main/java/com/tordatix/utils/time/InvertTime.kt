/*
 * Turns the gap between a target time and now into strings for a countdown display. Whole hours,
 * minutes and seconds come from integer division and remainder. The fraction comes from the last
 * three digits of the absolute gap, and all four values are packed into InvertTimeData.
 */
package com.tordatix.utils.time

object InvertTime {
    fun invertTime(time: Long, twoDigits: Boolean = true, now: Long = System.currentTimeMillis()): InvertTimeData {

        var difference: Long = time - now

        val hoursTimeInMillis = 60 * 60 * 1000
        val minutesTimeInMillis = 60 * 1000
        val secondsTimeInMillis = 1000


        // For a gap of 3,725,450 ms: 1 hour, then 125,450 left gives 2 minutes, then 5,450 left
        // gives 5 seconds. Hours do not wrap at 24, so a 30-hour gap shows 30.
        val hours = difference / hoursTimeInMillis
        difference %= hoursTimeInMillis
        val minutes = difference / minutesTimeInMillis
        difference %= minutesTimeInMillis
        val seconds = difference / secondsTimeInMillis

        // The last three digits of the whole difference are its milliseconds
        var differenceStr = Math.abs(time - now).toString().padStart(3, '0')
        // A difference under 100 ms is padded with zeros to three characters.
        differenceStr = differenceStr.substring(differenceStr.length - 3, differenceStr.length)
        var millisecond = differenceStr.toLong()
        // Keeps hundredths or tenths of a second: 450 becomes 45, or 4, which the padding below
        // shows as 04.
        if (twoDigits){
            millisecond /= 10
        }else{
            millisecond /= 100
        }


        var hoursStr = hours.toString()
        var minutesStr = minutes.toString()
        var secondsStr = seconds.toString()
        var millisecondStr = millisecond.toString()

        hoursStr = if (hours < 10) "0$hours" else hoursStr
        minutesStr = if (minutes < 10) "0$minutes" else minutesStr
        secondsStr = if (seconds < 10) "0$seconds" else secondsStr
        millisecondStr = if (millisecond < 10) "0$millisecond" else millisecondStr

        return InvertTimeData(hoursStr, minutesStr, secondsStr, millisecondStr)
    }
}
