/*
 * Base class holding transient ad type, optional native ad and random per-instance ID.
 */
package com.tordatix.base.enums

import com.anythink.nativead.api.NativeAd
import java.util.UUID

abstract class AdRyType(
    @Transient @RyAdType var adType: Int = 0,
    @Transient var nativeAd: NativeAd? = null,
    @Transient var itemId: String = UUID.randomUUID().toString()
)
