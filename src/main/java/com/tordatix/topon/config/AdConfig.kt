/*
 * Mutable holder of five ad-kind strings, each empty until assigned.
 */
package com.tordatix.topon.config

data class AdConfig(var splash: String = "",
                    var insert: String = "",
                    var banner: String = "",
                    var native: String= "",
                    var reward: String = "")
