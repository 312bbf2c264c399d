package com.tordatix.utils

import com.tordatix.base.ktx.startWebAct
import com.tordatix.base.utils.BasicUtil

/**
 * Opens the url in WebAct, through BasicUtil.startWebAct (base/ktx/Basic.kt).
 */
fun startWebAct(url: String?) {
    BasicUtil.startWebAct(url)
}
