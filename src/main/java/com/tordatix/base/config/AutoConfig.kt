/*
 * Adaptation settings with a default base size of 374 wide by 812 high.
 */
package com.tordatix.base.config

data class AutoConfig(
    var height: Int = 812,
    var width: Int = 374,
    var isBaseWidth: Boolean = false,
    var enableAdapt: Boolean = true //是否开启自适应，默认开启
)
