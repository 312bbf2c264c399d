package com.tordatix.utils.sp

import app.prefs.PreferenceStore

/*
 * Key/value helpers on the app's default SharedPreferences file.
 */

private val store: PreferenceStore by lazy { PreferenceStore("default") }

fun spGetString(key: String, default: String = ""): String = store.getString(key, default)

fun spPutString(key: String, value: String?) = store.putString(key, value)

fun spGetInt(key: String, default: Int = 0): Int = store.getInt(key, default)

fun spPutInt(key: String, value: Int) = store.putInt(key, value)

fun spGetLong(key: String, default: Long = 0L): Long = store.getLong(key, default)

fun spPutLong(key: String, value: Long) = store.putLong(key, value)

fun spGetFloat(key: String, default: Float = 0f): Float = store.getFloat(key, default)

fun spPutFloat(key: String, value: Float) = store.putFloat(key, value)

fun spGetBoolean(key: String, default: Boolean = false): Boolean = store.getBoolean(key, default)

fun spPutBoolean(key: String, value: Boolean) = store.putBoolean(key, value)

fun spRemove(key: String) = store.remove(key)
