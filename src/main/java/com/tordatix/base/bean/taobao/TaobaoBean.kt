/*
 * Text fields default to empty strings and images to an empty list, but state and sortOrder must
 * always be given.
 */
package com.tordatix.base.bean.taobao

data class TaobaoBean(
    val description: String = "",
    val price: String = "",
    val shopUrl: String = "",
    val state: Boolean,
    val sortOrder: Int,
    val images: List<String> = emptyList()
)
