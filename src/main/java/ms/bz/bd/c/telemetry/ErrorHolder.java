/*
 * Process-wide holder of the last recorded Throwable, created lazily with double-checked locking.
 */
package ms.bz.bd.c.telemetry;

public final class ErrorHolder {

    /**
     * Starts null; getLastError reads it while holding the instance lock.
     */
    public Throwable lastError = null;
    /**
     * Volatile so that a thread skipping the lock still sees a fully constructed instance.
     */
    public static volatile ErrorHolder instance;

    public static ErrorHolder getInstance() {
        if (instance == null) {
            synchronized (ErrorHolder.class) {
                if (instance == null) {
                    instance = new ErrorHolder();
                }
            }
        }
        return instance;
    }

    private ErrorHolder() {

    }

    public final synchronized Throwable getLastError() {
        return lastError;
    }
}
