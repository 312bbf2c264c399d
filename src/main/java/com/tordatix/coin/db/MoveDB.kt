/*
 * LitePal row storing two points plus loopSize, delayTime and moveTime, tagged by viewId and
 * index, with the first point in point1X/point1Y.
 */
package com.tordatix.coin.db

import org.litepal.crud.LitePalSupport

data class MoveDB(
        var viewId: Long,
        var index: Int,
        var point1X: Int,
        var point1Y: Int,
        var point2X: Int,
        var point2Y: Int,
        var loopSize: Long,
        var delayTime: Long,
        var moveTime: Long
) : LitePalSupport()
