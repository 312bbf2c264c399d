// Stand-in for the TopOn (AnyThink) ad SDK: a network's download-confirm request (the placeholder ads never send one).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
