/*
 * Builds result strings of the form resultStatus={..};memo={..};result={..}. It also holds two
 * pieces of shared static state, a memo string and an in-progress flag, each with a plain getter
 * and setter.
 */
package app.region;

import com.alipay.sdk.m.l.c;

public class PayResultFormatter {
  public static String memo;
  public static boolean inProgress;

  /**
   * Example: format(1, "m", "r") gives "resultStatus={1};memo={m};result={r}"; a null memoText or
   * result appears as "null".
   */
  public static String format(int statusCode, String memoText, String result) {
    return "resultStatus={" + statusCode + "};memo={" + memoText + "};result={" + result + "}";
  }

  public static String getMemo() {
    return memo;
  }

  public static void setMemo(String m) {
    memo = m;
  }

  public static void setInProgress(boolean value) {
    inProgress = value;
  }

  public static boolean isInProgress() {
    return inProgress;
  }

  /**
   * Each of the three canned results takes its code and memo from c and always leaves result
   * empty.
   */
  public static String getParamsErrorResult() {
    c status = c.a(c.PARAMS_ERROR.b());
    return format(status.b(), status.a(), "");
  }

  public static String getDoubleRequestResult() {
    c status = c.a(c.DOUBLE_REQUEST.b());
    return format(status.b(), status.a(), "");
  }

  public static String getCanceledResult() {
    c status = c.a(c.CANCELED.b());
    return format(status.b(), status.a(), "");
  }
}
