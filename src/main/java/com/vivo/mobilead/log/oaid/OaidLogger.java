/*
 * Writes debug messages under the OAID tag only while the static enabled flag is true.
 */
package com.vivo.mobilead.log.oaid;

import app.util.log.TaggedLog;

public final class OaidLogger {

  private static boolean enabled = false;

  public static void log(Object content) {
    if (!enabled) return;
    TaggedLog.debug("OAID", (content == null ? "<null>" : content).toString());
  }
}
