package com.tordatix.base.enums

import androidx.annotation.IntDef

/**
 * The row type of an AdRyType list item: 0 normal row, 1 native ad, 2 banner ad.
 */
@IntDef(0, 1, 2)
@Retention(AnnotationRetention.SOURCE)
annotation class RyAdType
