/*
 * Thin wrapper over android.util.Log that routes every logging call through tagWithPrefix, so each
 * tag is written with "_V_" in front, and returns Log's own result. The level constants alias
 * Log's priorities for use with println.
 */
package app.util.log;

import android.util.Log;

public class TaggedLog {

    public static final int LEVEL_VERBOSE = Log.VERBOSE;
    public static final int LEVEL_DEBUG = Log.DEBUG;
    public static final int LEVEL_INFO = Log.INFO;
    public static final int LEVEL_WARN = Log.WARN;
    public static final int LEVEL_ERROR = Log.ERROR;
    public static final int LEVEL_ASSERT = Log.ASSERT;

    public static final String TAG_PREFIX = "_V_";

    /**
     * priority is expected to be one of the LEVEL_ constants; tag "Net" is logged as "_V_Net".
     */
    public static int println(int priority, String tag, String message) {
        return Log.println(priority, tagWithPrefix(tag), message);
    }

    public static int verbose(String tag, String message) {
        return Log.v(tagWithPrefix(tag), message);
    }

    public static int verboseThrowable(String tag, String message, Throwable throwable) {
        return Log.v(tagWithPrefix(tag), message, throwable);
    }

    public static int debug(String tag, String message) {
        return Log.d(tagWithPrefix(tag), message);
    }

    public static int debugThrowable(String tag, String message, Throwable throwable) {
        return Log.d(tagWithPrefix(tag), message, throwable);
    }

    public static int info(String tag, String message) {
        return Log.i(tagWithPrefix(tag), message);
    }

    public static int infoThrowable(String tag, String message, Throwable throwable) {
        return Log.i(tagWithPrefix(tag), message, throwable);
    }

    public static int warn(String tag, String message) {
        return Log.w(tagWithPrefix(tag), message);
    }

    public static int warnThrowable(String tag, String message, Throwable throwable) {
        return Log.w(tagWithPrefix(tag), message, throwable);
    }

    /**
     * Logs only the throwable, with no message.
     */
    public static int warnCause(String tag, Throwable throwable) {
        return Log.w(tagWithPrefix(tag), throwable);
    }

    public static int error(String tag, String message) {
        return Log.e(tagWithPrefix(tag), message);
    }

    public static int errorThrowable(String tag, String message, Throwable throwable) {
        return Log.e(tagWithPrefix(tag), message, throwable);
    }

    public static int wtf(String tag, String message) {
        return Log.wtf(tagWithPrefix(tag), message);
    }

    public static int wtfCause(String tag, Throwable throwable) {
        return Log.wtf(tagWithPrefix(tag), throwable);
    }

    public static int wtfThrowable(String tag, String message, Throwable throwable) {
        return Log.wtf(tagWithPrefix(tag), message, throwable);
    }

    /**
     * Formats a stack trace without logging it, so no prefix applies.
     */
    public static String getStackTrace(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    /**
     * Checks the raw tag, not the prefixed one the other methods write: isLoggable("Net",
     * LEVEL_DEBUG) asks about "Net" while debug writes under "_V_Net".
     */
    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    /**
     * Plain concatenation, so a null tag becomes "_V_null".
     */
    public static String tagWithPrefix(String tag) {
        return TAG_PREFIX + tag;
    }
}
