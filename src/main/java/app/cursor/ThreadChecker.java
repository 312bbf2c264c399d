/*
 * Reports whether the calling thread runs the main looper.
 */
package app.cursor;

import android.os.Looper;

public class ThreadChecker {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
