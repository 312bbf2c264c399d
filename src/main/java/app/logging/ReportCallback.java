/*
 * Callback pair through which a CrashReport2 is handed over when first received and again when
 * updated.
 */
package app.logging;

import app.report3.CrashReport2;

public interface ReportCallback {

    void onReportReceived(CrashReport2 crashReport2);

    void onReportUpdated(CrashReport2 crashReport2);
}
