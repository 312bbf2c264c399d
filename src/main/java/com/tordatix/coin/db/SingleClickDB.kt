/*
 * LitePal-backed row that stores one point with its loopSize and delayTime, tagged by viewId and
 * index.
 */
package com.tordatix.coin.db

import org.litepal.crud.LitePalSupport

data class SingleClickDB(
    var viewId: Long,
    var index: Int,
    var pointX: Int,
    var pointY: Int,
    var loopSize: Long,
    var delayTime: Long
): LitePalSupport()
