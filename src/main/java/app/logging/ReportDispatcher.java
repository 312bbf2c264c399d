/*
 * Turns CrashReport2 objects into single text lines and passes them to a LogSink. Both callback
 * methods build the line with buildRecordString. That method joins the optional thread name, the
 * extras map from buildMapString and the content, ending each of the first two parts with "|". The
 * line is written with the report's type and level and the fixed version 104. Reports whose
 * content is not a String are dropped, and nothing is written when the sink is null.
 */
package app.logging;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.logsink.LogSink;

import app.report3.CrashReport2;

public final class ReportDispatcher implements ReportCallback {
    public final LogSink sink;

    public ReportDispatcher(LogSink sink) {
        this.sink = sink;
    }

    /**
     * Parses a byte count, divides it by 1048576 and formats the result to at most two decimals:
     * "1572864" gives "1.5", "2097152" gives "2", and unparsable text gives "0".
     */
    public static String parseMegabytes(String value) {
        long bytes;
        try {
            bytes = Long.parseLong(value);
        } catch (Throwable ignored) {
            bytes = 0L;
        }
        return new DecimalFormat("##.##").format(bytes / 1048576.0f);
    }

    public static String buildMapString(CrashReport2 report) {
        StringBuilder builder = new StringBuilder();
        HashMap<String, String> extras = report.extras;
        if (extras != null) {
            Iterator<Map.Entry<String, String>> iterator = extras.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String key = null;
                String value = null;
                try {
                    key = entry.getKey();
                    value = entry.getValue();
                } catch (Throwable ignored) {
                }
                // Entries with a null or empty key or value are skipped; RAMSize and
                // InternalFreeSpace values are rewritten through parseMegabytes with a "GB"
                // suffix.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    if ("RAMSize".equals(key)) {
                        value = parseMegabytes(value) + "GB";
                    }
                    if ("InternalFreeSpace".equals(key)) {
                        value = parseMegabytes(value) + "GB";
                    }
                    builder.append(key);
                    builder.append(":");
                    builder.append(value);
                    if (iterator.hasNext()) {
                        builder.append(", ");
                    }
                }
            }
            // The closing "|" is added whenever extras is non-null, even when it held no usable
            // entries.
            builder.append("|");
        }

        return builder.toString();
    }

    /**
     * For thread "main", extras {k=v} and content "boom", the result is "main|k:v|boom".
     */
    public static String buildRecordString(CrashReport2 report) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(report.threadName)) {
            builder.append(report.threadName);
            builder.append("|");
        }
        builder.append(buildMapString(report));
        builder.append(report.content);
        return builder.toString();
    }

    @Override
    public final void onReportReceived(CrashReport2 report) {
        if (this.sink != null && (report.content instanceof String)) {
            this.sink.write(report.type, buildRecordString(report), report.level, getReportVersion());
        }
    }

    @Override
    public final void onReportUpdated(CrashReport2 report) {
        if (this.sink != null && (report.content instanceof String)) {
            this.sink.write(report.type, buildRecordString(report), report.level, getReportVersion());
        }
    }

    public final int getReportVersion() {
        return 104;
    }
}
