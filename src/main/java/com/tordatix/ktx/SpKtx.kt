package com.tordatix.ktx

import com.tordatix.utils.sp.spGetBoolean as get
import com.tordatix.utils.sp.spGetInt as getInt
import com.tordatix.utils.sp.spPutBoolean as put
import com.tordatix.utils.sp.spPutInt as putInt

/*
 * The same default SharedPreferences file as com.tordatix.utils.sp, with the key as receiver.
 */

fun String.spGetBoolean(default: Boolean = false): Boolean = get(this, default)

/**
 * The imports are aliased because these extensions share names with the functions they call.
 */
fun String.spPutBoolean(value: Boolean) = put(this, value)

fun String.spGetInt(default: Int = 0): Int = getInt(this, default)

fun String.spPutInt(value: Int) = putInt(this, value)
