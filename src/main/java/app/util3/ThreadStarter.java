/*
 * Wraps a Runnable in a new lu thread, starts it and returns it. A null Runnable returns null and
 * starts nothing.
 */
package app.util3;

import com.bytedance.sdk.component.q.p.lu;

public final class ThreadStarter {
  public static Thread startThread(Runnable runnable) {
    return startNamedThread(runnable, null);
  }

  public static Thread startNamedThread(Runnable runnable, String threadName) {
    if (runnable == null) {
      return null;
    }
    Thread task;
    // A null name falls back to the fixed name hreadExecutor.
    if(threadName == null) {
      task = new lu(runnable, "hreadExecutor");
    } else {
      task = new lu(runnable, threadName);
    }
    task.start();
    return task;
  }
}
