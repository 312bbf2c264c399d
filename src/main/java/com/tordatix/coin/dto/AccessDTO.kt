/*
 * Groups the views for one entry with its type, index and click settings; the long-click and
 * record parts stay null unless set.
 */
package com.tordatix.coin.dto

import android.view.View

data class AccessDTO(
    var views: MutableList<View>,
    var type: Int,
    var index: Int,
    var id: Long = System.currentTimeMillis(),
    var clickInfo: AccessClickDTO,
    var longClickInfo: AccessLongClickDTO? = null,
    var recordInfo: AccessRecordMoveDTO? = null,
    var idelTime: Long? = null
)
