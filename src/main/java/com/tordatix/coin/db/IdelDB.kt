/*
 * LitePal row storing one point and an idelTime, tagged by viewId and index.
 */
package com.tordatix.coin.db

import org.litepal.crud.LitePalSupport

data class IdelDB(
    var viewId: Long,
    var index: Int,
    var pointX: Int,
    var pointY: Int,
    var idelTime: Long
) : LitePalSupport()
