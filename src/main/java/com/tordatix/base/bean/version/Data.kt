/*
 * Version update details carried in VersionBean.data; every field is nullable.
 */
package com.tordatix.base.bean.version

data class Data(
    val descInfo: String?,
    val force: Int?,
    val verCode: Int?,
    val verName: String?,
    val url: String?,
)
