/*
 * Static logging helpers that other classes call with a tag and text. logError hands a throwable
 * to logThrowable with an empty prefix. The throwableTrace flag, once enableThrowableTrace sets
 * it, makes logThrowable take the full stack trace instead of only the message.
 */
package app.cursor;

import android.util.Log;

public class DebugLog {
    /**
     * Starts false, and nothing in this class resets it after enableThrowableTrace sets it.
     */
    public static boolean throwableTrace;

    public static void logDebug(String str, String str2) {
    }

    public static void logInfo(String str, String str2) {
    }

    public static void logWarning(String str, String str2) {
    }

    public static void enableThrowableTrace() {
        throwableTrace = true;
    }

    public static void logError(String str, Throwable th) {
        logThrowable(str, "", th);
    }

    /**
     * A null throwable takes the "throwable is null" branch. Otherwise a builder seeded with str2
     * gets either "##Throwable##" plus the stack trace or just the message, chosen by
     * throwableTrace.
     */
    public static void logThrowable(String str, String str2, Throwable th) {
        StringBuilder sb;
        String str3;
        String str4;
        if (th != null) {
            if (throwableTrace) {
                sb = new StringBuilder();
                sb.append(str2);
                sb.append("##Throwable##");
                str3 = Log.getStackTraceString(th);
            } else {
                sb = new StringBuilder();
                sb.append(str2);
                str3 = th.getMessage();
            }
            sb.append(str3);
            str4 = null;
        } else {
            str4 = "throwable is null";
        }
        logInfo(str, str2 + str4);
    }
}
