/*
 * LitePal row storing one point with loopSize and delayTime, tagged by viewId and index.
 */
package com.tordatix.coin.db

import org.litepal.crud.LitePalSupport

data class DoubleClickDB(
    var viewId: Long,
    var index: Int,
    var pointX: Int,
    var pointY: Int,
    var loopSize: Long,
    var delayTime: Long,
) : LitePalSupport()
