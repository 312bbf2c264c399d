/*
 * Posts a one-shot startup job to a shared handler, but only in the main process. When the job
 * runs, it executes a ProcessWorker for the current process name and then starts a TaskRunner on
 * the same handler.
 */
package com.bytedance.net.model;

import android.content.Context;

import app.monitor.GlobalState;

import crash.ProcessWorker;
import app.crash.monitor.ThreadHolder;

import app.util3.ErrorLogger;
import util.ProcessNames;

import task.TaskRunner;

public final class StartupTask implements Runnable {

  public Context context;

  public StartupTask(Context context) {
    this.context = context;
  }

  public static void schedule(Context context) {
    scheduleDelayed(context, 0);
  }

  // Only runs in the main process, whose name equals the package name.
  public static void scheduleDelayed(Context context, int delay) {
    try {
      // If reading the process name throws, the check is skipped and the task is still posted.
      if (!GlobalState.getReporter().getProcessName().equals(context.getPackageName())) {
        return;
      }
    } catch (Exception ignored) {
    }
    ThreadHolder.getHandler().postDelayed(new StartupTask(context), delay);
  }

  @Override
  public void run() {
    try {
      ProcessWorker worker = new ProcessWorker(context);
      String processName = ProcessNames.getProcessName(context);
      worker.execute(processName);
    } catch (Throwable e) {
      ErrorLogger.logCatchError(e);
    } finally {
      TaskRunner.create(ThreadHolder.getHandler(), context).start();
    }
  }

}
