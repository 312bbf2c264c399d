// Stand-in for an activity of the download library that ships with the Pangle (CSJ) ad SDK, which no
// public registry serves. The stand-in ads start no downloads, so it only exists for the app to name
// it (TopOnPlugin keeps such activities out of AutoSize).
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class DownloadTaskDeleteActivity extends Activity {
}
