// Stand-in for the TopOn (AnyThink) ad SDK: constants the app passes back to it.
package com.anythink.core.api;

public class ATAdConst {
    public static class CURRENCY {
        public static final String RMB = "RMB";
        public static final String USD = "USD";
    }
}
