/*
 * LitePal-backed row like SingleClickDB but with two points, tagged by viewId and index, with
 * loopSize and delayTime.
 */
package com.tordatix.coin.db

import org.litepal.crud.LitePalSupport

data class WhileClickDB(
    var viewId: Long,
    var index: Int,
    var point1X: Int,
    var point1Y: Int,
    var point2X: Int,
    var point2Y: Int,
    var loopSize: Long,
    var delayTime: Long
): LitePalSupport()
