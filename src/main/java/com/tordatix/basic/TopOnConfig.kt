/*
 * Mutable ad unit ids, one for each ad format, each empty until assigned.
 */
package com.tordatix.basic

data class TopOnConfig(
     var id: String = "",
     var splash: String = "",
     var insert: String = "",
     var banner: String = "",
     var native: String = "",
     var reward: String = ""
)
