/*
 * Formats tagged key:value log messages, gated by the static debugEnabled flag that setDebug sets.
 * Each log method formats its arguments only while the flag is on.
 */
package app.debug;

public class DebugLog {

  public static final String openIdTag = "OpenId";
  public static boolean debugEnabled;

  /**
   * A null on either side prints as an empty string, so joinPair(null, 3) gives ":3".
   */
  public static String joinPair(Object o1, Object o2) {
    StringBuffer buf = new StringBuffer();
    if (o1 == null) {
      o1 = "";
    }
    if (o2 == null) {
      o2 = "";
    }
    return buf.append(o1).append(":").append(o2).toString();
  }

  /**
   * Arguments are taken in pairs joined as key:value and separated by commas, and an odd final
   * argument is appended bare. For example, format("T", "a", 1, "b") gives "[T] a:1,b". A null tag
   * prints as "-", and a null tag with null arguments gives "".
   */
  public static String format(String itemName, Object... objs) {
    if (itemName == null && objs == null) {
      return "";
    }
    StringBuffer buf = new StringBuffer();
    String flag = itemName == null ? "-" : itemName;
    buf.append(String.format("[%s] ", flag));
    if (objs != null) {
      int len = objs.length;
      int i = 0;
      while (i + 1 < objs.length) {
        buf.append(joinPair(objs[i], objs[i + 1]));
        if (i + 1 < len - 1) {
          buf.append(",");
        }
        i = i + 2;
      }
      if (i == objs.length - 1) {
        buf.append(objs[i]);
      }
    }
    return buf.toString();
  }

  public static void setDebug(boolean enabled) {
    new StringBuilder().append("setDebug:").append(enabled);
    debugEnabled = enabled;
  }

  public static void logVerbose(String tag, Object... objs) {
    if (debugEnabled) {
      format(tag, objs);
    }
  }

  public static void logDebug(String tag, Object... objs) {
    if (debugEnabled) {
      format(tag, objs);
    }
  }

  public static void logInfo(String tag, Object... objs) {
    if (debugEnabled) {
      format(tag, objs);
    }
  }

  public static void logError(String tag, Object... objs) {
    if (debugEnabled) {
      format(tag, objs);
    }
  }
}
