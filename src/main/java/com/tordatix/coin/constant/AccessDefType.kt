/*
 * Six reserved negative Long ids, -1001 through -1006; isDef returns true only for an id equal to
 * one of them.
 */
package com.tordatix.coin.constant

class AccessDefType {
    companion object {
        const val DEF_1 = -1001L
        const val DEF_2 = -1002L
        const val DEF_3 = -1003L
        const val DEF_4 = -1004L
        const val DEF_5 = -1005L
        const val DEF_6 = -1006L
        fun isDef(id: Long): Boolean = id == DEF_1 || id == DEF_2 || id == DEF_3
                || id == DEF_4 || id == DEF_5 || id == DEF_6
    }
}
