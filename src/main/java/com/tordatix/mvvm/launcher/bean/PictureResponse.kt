package com.tordatix.mvvm.launcher.bean

/**
 * Only cutPath is nullable. select() fills only the path and file name; the other fields then
 * keep their defaults.
 */
data class PictureResponse(
    val realPath: String,
    val fileName: String,
    val size: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
    val cutPath: String? = null,

    )
