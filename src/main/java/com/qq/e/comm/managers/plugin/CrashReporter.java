/*
 * Forwards caught exceptions to CrashReport.postCatchedException through a reflectively found
 * Method that is cached in a static field. Once any report throws, reflectionFailed is set and
 * every later report returns at once.
 */
package com.qq.e.comm.managers.plugin;

import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Method;

public class CrashReporter {
  public static Method postCatchedExceptionMethod;
  public static boolean reflectionFailed;
  
  public static void reportCatchedException(Throwable t) throws Throwable {
    // Set by reportError after any failure, so a broken lookup or invoke is not retried on each
    // report.
    if (reflectionFailed) {
      return;
    }

    if (postCatchedExceptionMethod == null) {
      Class[] especs = new Class[] { Throwable.class };
      postCatchedExceptionMethod = CrashReport.class.getDeclaredMethod("postCatchedException",
          especs);

      postCatchedExceptionMethod.setAccessible(true);
    }

    // The target is static, so the receiver is null and the throwable is the only argument.
    postCatchedExceptionMethod.invoke(null, t);
  }

  public static void reportError(Throwable t, String msg) {
    try {
      Exception e = new Exception("插件错误：" + msg, t);
      reportCatchedException(e);
    } catch (Throwable t2) {
      // This catches a failed method lookup as well as an exception from the invoked call.
      reflectionFailed = true;
    }
  }
}
