/*
 * Static logging entry points; info and debug accept a message and do nothing with it.
 */
package app.ouid;

public class Log2 {
  public static boolean enabled = false;
  public static void info(String m){ }
  public static void error(String m,Exception e){ String s=m+":"+(e.getMessage()!=null?e.getMessage():e.getLocalizedMessage()); }
  public static void debug(String m){ }
}
