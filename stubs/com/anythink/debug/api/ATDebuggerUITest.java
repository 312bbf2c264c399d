// Stand-in for the TopOn (AnyThink) ad SDK's debugger tool: it has no debugger screen, so it only
// says so in the log.
package com.anythink.debug.api;

import android.content.Context;
import android.util.Log;

public class ATDebuggerUITest {
    public static void showDebuggerUI(Context context, String debuggerKey) {
        Log.i("ATDebuggerUITest", "ad debugger not available in the stand-in SDK (key " + debuggerKey + ")");
    }
}
