/*
 * Lazily creates one shared background HandlerThread and a Handler bound to its looper, handing
 * both out to callers.
 */
package app.crash.monitor;

import android.os.Handler;
import android.os.HandlerThread;

public class ThreadHolder {
    public static volatile Handler lazyHandler;
    public static volatile HandlerThread thread;
    public static volatile Handler handler;

    public static Handler getHandler() {
        // handler is only assigned inside getThread, so calling it first ensures the handler
        // exists.
        if (handler == null) {
            getThread();
        }
        return handler;
    }

    public static HandlerThread getThread() {
        // The fast path reads the volatile field once without locking.
        HandlerThread handlerThread = thread;
        if (handlerThread != null) {
            return handlerThread;
        }
        synchronized (ThreadHolder.class) {
            if (thread == null) {
                handlerThread = new HandlerThread("default_npth_thread");
                handlerThread.start();
                // handler is written before the volatile thread field, so any caller that sees
                // thread as non-null also sees handler.
                handler = new Handler(handlerThread.getLooper());
                thread = handlerThread;
            }
        }
        return thread;
    }
}
