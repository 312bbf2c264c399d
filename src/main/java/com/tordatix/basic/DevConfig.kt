/*
 * Mutable developer settings; debug starts enabled and the test device id starts empty.
 */
package com.tordatix.basic

data class DevConfig(
     var isDebug: Boolean = true,
     var logPlex: String = "Soul",
     var testDeviceId:String = ""
)
