/*
 * Routes every log call to a single listener: the tag helpers format "[tag][msg]", and writeLog
 * adds a timestamp and hands the line to the listener's onError. Nothing is emitted until
 * setListener installs a callback, and failures inside logging are swallowed.
 */
package app.core.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.throttle.ThrottleHelper;

public class LogUtil {

    public static final String LOG_TAG = "alipaysdk";
    public static ThrottleHelper.ErrorCallback listener;

    public static void logWithTag(String tag, String msg) {
        String log = formatLogLine(tag, msg);
        writeLog(log);
    }

    public static void logMspTag(String tag, String msg) {
        String log = formatLogLine(tag, msg);
        writeLog(log);
    }

    public static void logStatusTag(String tag, String msg) {
        String log = formatLogLine(tag, msg);
        writeLog(log);
    }
    public static void logInfoTag(String tag, String msg) {
        String log = formatLogLine(tag, msg);
        writeLog(log);
    }

    /**
     * A null tag or message becomes empty, e.g. (null, "x") gives "[][x]".
     */
    public static String formatLogLine(String tag, String msg) {
        return String.format("[%s][%s]", tag != null ? tag : "", msg != null ? msg : "");
    }

    public static void setListener(ThrottleHelper.ErrorCallback l) {
        listener = l;
    }

    /**
     * The pattern uses a 12-hour clock with no AM/PM marker, so 13:05 prints as 01:05. A new
     * SimpleDateFormat per call keeps that non-thread-safe class from being shared across threads.
     */
    public static void writeLog(String msg) {
        try {
            if (listener != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss.SSS", Locale.getDefault());
                String time = sdf.format(new Date());
                String log = String.format("[AlipaySDK] %s %s", time, msg);
                listener.onError(log);
            }
        } catch (Throwable throwable) {
        }
    }

    /**
     * Appends the full stack trace after the formatted tag line, separated by a space.
     */
    public static void logException(String tag, String msg, Throwable e) {
        String log = formatLogLine(tag, msg);
        log = log + " " + stackTraceToString(e);
        writeLog(log);
    }

    public static String stackTraceToString(Throwable e) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    /**
     * A null throwable is ignored; unlike logException, only the stack trace is written, with no
     * tag line.
     */
    public static void logThrowable(Throwable e) {
        if (e == null) {
            return;
        }

        try {
            String log = stackTraceToString(e);
            writeLog(log);
        } catch (Throwable throwable) {
        }
    }
}
