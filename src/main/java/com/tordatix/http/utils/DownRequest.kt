/*
 * Holds the settings for one download: source url, target folder and file name, starting offset,
 * buffer size and an optional tag.
 */
package com.tordatix.http.utils

data class DownRequest(
    var range: Long = 0,
    // 下载路径
    val destPath: String,
    val url: String,
    // 下载到文件保存的名字
    val name: String,
    // 每次缓冲多少字节
    val bufferSize: Long = 1024,
    val tag: String? = null
)
