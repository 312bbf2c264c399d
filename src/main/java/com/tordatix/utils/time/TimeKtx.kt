package com.tordatix.utils.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * Date formatting with a new SimpleDateFormat per call (it is not thread-safe), in the default
 * locale and time zone.
 */

fun time2Format(time: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

@JvmName("time2FormatSelf")
fun Long.time2Format(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = time2Format(this, pattern)

fun time2Current(pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
    time2Format(System.currentTimeMillis(), pattern)
