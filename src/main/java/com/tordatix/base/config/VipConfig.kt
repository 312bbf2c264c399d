package com.tordatix.base.config

/**
 * The member type of the user record: a number, 0 or none for no membership, 1 for lifetime.
 */
object VipConfig {
    /**
     * Null, blank or non-numeric text all read as 0. For example, " 1 " gives 1 and "abc" gives 0.
     */
    fun getTypeInfo(memberType: String?): Int = memberType?.trim()?.toIntOrNull() ?: 0

    /**
     * Any positive type counts, not only 1. Zero and negative numbers count as no membership.
     */
    fun isVip(memberType: String?): Boolean = getTypeInfo(memberType) > 0
}
