/*
 * LitePal row storing a name, viewId, two time fields and accessType, which defaults to 2.
 */
package com.tordatix.coin.db

import org.litepal.crud.LitePalSupport

data class AccessItemDB(
    var name: String,
    var viewId: Long,
    var createTIme: Long,
    var updateTIme: Long,
    var accessType: Int = 2
) : LitePalSupport()
