// Stand-in for the TopOn (AnyThink) ad SDK: the extended click-area info of a native ad.
package com.anythink.nativead.api;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
}
