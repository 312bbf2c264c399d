/*
 * LitePal row storing one point, loopSize, delayTime and longClickTime, tagged by viewId and
 * index.
 */
package com.tordatix.coin.db

import org.litepal.crud.LitePalSupport

data class LongClickDB(
    var viewId: Long,
    var index: Int,
    var pointX: Int,
    var pointY: Int,
    var loopSize: Long,
    var delayTime: Long,
    var longClickTime: Long
) : LitePalSupport()
