/*
 * Holds a global, mutable set of callbacks that each receive a BaseAct.
 */
package com.tordatix.base.utils

import com.tordatix.base.view.act.base.BaseAct

object BaseActManager {
    var observerCreate:MutableSet<(BaseAct) -> Unit> = mutableSetOf()
}
