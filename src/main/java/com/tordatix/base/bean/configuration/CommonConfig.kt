package com.tordatix.base.bean.configuration

/**
 * The config entries, a JSON array of key/value pairs; a value may itself be such an array.
 */
class CommonConfig : ArrayList<CommonConfigItem>()

/**
 * Both fields are nullable, so readers must handle an entry without a key or without a value.
 */
data class CommonConfigItem(
    val key: String?,
    val value: String?
)
