/*
 * Contract for receiving crash details and deciding whether a throwable gets reported.
 */
package app.crash;

public interface CrashCallback {
    void handleCrash(long crashTime, Thread thread, Throwable throwable);

    boolean shouldReport(Throwable throwable);
}
