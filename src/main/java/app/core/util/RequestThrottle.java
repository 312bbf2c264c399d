/*
 * Lets at most one call through per 3-second window, timed with elapsedRealtime so that wall-clock
 * changes have no effect.
 */
package app.core.util;

import android.os.SystemClock;

public class RequestThrottle {
    public static final long THROTTLE_MS = 3000;
    // elapsedRealtime of the last call that was let through
    public static long lastCallTime = -1;

    /**
     * Only a call that passes updates lastCallTime, e.g. calls at 0, 2000 and 3100 ms pass, block
     * and pass.
     */
    public static boolean isThrottled() {
        synchronized (RequestThrottle.class) {
            long save = SystemClock.elapsedRealtime();
            if (save - lastCallTime < THROTTLE_MS) {
                return true;
            }
            lastCallTime = save;
            return false;
        }
    }
}
