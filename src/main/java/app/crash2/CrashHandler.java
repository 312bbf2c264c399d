/*
 * Installs itself as the process-wide handler for uncaught exceptions. Each uncaught throwable
 * becomes a crash report that holds its full stack trace, and the report is passed to the report
 * callback. The same exception then goes to whichever handler was installed before.
 */
package app.crash2;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.logging.ReportCallback;
import app.report3.CrashReport2;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public ReportCallback sender;                                  //发送数据的回调实例
    public Thread.UncaughtExceptionHandler defaultHandler;         //系统默认的并将在当前的handler处理完毕后调用

    public CrashHandler(ReportCallback sender) {
        this.sender = sender;
    }

    public final void register(Context context) {
        // The previous default is saved first so crashes still reach it after reporting; the
        // context argument is not used.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // Without a sender the crash is dropped here, and the saved handler is not called either.
        if (sender == null) {
            return;
        }

        StringWriter stringWriter = new StringWriter();
        PrintWriter writer = new PrintWriter(stringWriter);
        e.printStackTrace(writer);
        writer.close();
        String message = stringWriter.toString();
        CrashReport2 report = new CrashReport2(
                "crash_info",
                message,
                (byte) 5,
                t.getName(),
                null);
        sender.onReportUpdated(report);

        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
