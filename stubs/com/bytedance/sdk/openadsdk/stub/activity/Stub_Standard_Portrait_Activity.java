// Stand-in for an activity of the Pangle (CSJ) ad SDK, which no public registry serves. The real one
// hosts that SDK's full-screen ads; the stand-in ads draw in the app's own window, so it only exists
// for the app to name it (TopOnPlugin keeps such activities out of AutoSize).
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
