/*
 * Groups an id, a compliance flag and two AdConfig sets; all default to empty or false.
 */
package com.tordatix.topon.config

data class TopOnConfig(var id: String = "",
                       var isCompliance: Boolean = false,
                       var config: AdConfig = AdConfig(),
                       var complianceConfig: AdConfig = AdConfig())
