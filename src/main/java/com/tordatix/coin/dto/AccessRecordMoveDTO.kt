package com.tordatix.coin.dto

import com.tordatix.ui.view.suspend.utils.AccessibilityGesture

/**
 * @desc   : 保存记录
 */
data class AccessRecordMoveDTO(
    var id: Long? = null,
    var delayTime: Long = 1000L,
    var loopSize: Long = 1,
    var list: MutableList<AccessibilityGesture.CustomGesturePoint>? = null,
)
