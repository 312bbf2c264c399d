package com.tordatix.mvvm.launcher.bean

/**
 * Only cutPath is nullable; every other field has no default and must be supplied.
 */
data class PictureResponse(
    val realPath: String,
    val fileName: String,
    val size: Long,
    val width: Int,
    val height: Int,
    val cutPath: String?,

    )
