package com.tordatix.base.enums

import androidx.annotation.IntDef

/**
 * The stored white-list status: 0 not in the white list, 1 in it.
 */
@IntDef(0, 1)
@Retention(AnnotationRetention.SOURCE)
annotation class WriteListType
