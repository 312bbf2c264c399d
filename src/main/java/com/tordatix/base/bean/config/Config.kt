package com.tordatix.base.bean.config

/**
 * The decrypted channel config: the config entries as JSON, the online (not audit) status, the
 * white-list status and whether a good review unlocks free use.
 */
data class Config(
    val configInfo: String?,
    val onlineStatus: Boolean,
    val status: Boolean,
    val goodFree: Boolean
)
