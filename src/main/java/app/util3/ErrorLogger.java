/*
 * Sends caught throwables or plain messages to jv under the tag npth, but only while GlobalState's
 * storage reports isEnabled; otherwise each call does nothing.
 */
package app.util3;

import com.bytedance.sdk.component.utils.jv;

import app.monitor.GlobalState;

public final class ErrorLogger {
  public static void logCatchError(Throwable th) {
    if (GlobalState.getStorage().isEnabled()) {
      jv.cl("npth", "NPTH Catch Error", th);
    }
  }

  public static void logCatchWarning(Throwable th) {
    if (GlobalState.getStorage().isEnabled()) {
      jv.lu("npth", "NPTH Catch Error", th);
    }
  }

  public static void logMessage(String message) {
    if (GlobalState.getStorage().isEnabled()) {
      jv.y("npth", message);
    }
  }
}
