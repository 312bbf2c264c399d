/*
 * Turns a crash into a report. It builds a CrashReport from the context, thread and throwable,
 * records the crash, and passes the report through the ReportProcessor singleton. It then hands
 * the processed payload to OooO_2. shouldReport accepts every throwable.
 */
package app.crash;

import android.content.Context;

import com.bytedance.y.cl.lu;
import com.bytedance.net.model.OooO_2;

import app.util3.CrashRecorder;

import app.report.ReportProcessor;

import app.config4.CrashReport;

public class CrashReporter implements CrashCallback {
    public Context context;

    public CrashReporter(Context context) {
        this.context = context;
    }

    @Override
    public void handleCrash(long crashTime, Thread crashThread, Throwable throwable) {
        CrashReport reportData = CrashReport.create(crashTime, context, crashThread, throwable);
        // Records the name of the thread running this handler, which may differ from the crashed
        // thread.
        CrashRecorder.record(context, lu.JAVA.y(), Thread.currentThread().getName());
        // The processed report replaces the original, so the payload sent below comes from the
        // processor's result.
        reportData = ReportProcessor.getInstance().process(lu.JAVA, reportData);
        OooO_2.OooO0OO().OooO0Oo(reportData.getPayload());
    }

    @Override
    public boolean shouldReport(Throwable throwable) {
        return true;
    }
}
