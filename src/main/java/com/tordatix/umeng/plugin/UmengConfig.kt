/*
 * Mutable holder for the key and message secret that UMPlugin hands to UMConfigure.
 */
package com.tordatix.umeng.plugin

data class UmengConfig(
    var id: String = "",
    var messageSecret: String = ""
)
