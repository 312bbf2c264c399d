package com.tordatix.base.enums

import androidx.annotation.IntDef

/**
 * The stored online status: 0 audit, 1 online.
 */
@IntDef(0, 1)
@Retention(AnnotationRetention.SOURCE)
annotation class OnLineType
