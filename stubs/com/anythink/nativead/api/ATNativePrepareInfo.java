// Stand-in for the TopOn (AnyThink) ad SDK: which child views of a self-rendered native ad take
// clicks (the placeholder renders itself, so it holds none).
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
