/*
 * Watches one content URI and, on a change to exactly that URI, queries it, hands the cursor and
 * the stored params to the callback, then unregisters itself. All instances receive change events
 * on one shared background HandlerThread, created lazily under lock and recreated if it has died.
 */
package observer;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.oplus.instant.router.callback.Callback;

import java.util.Map;

import app.cursor.InstantRequest;

/**
 * provider数据观察者，用于返回数据
 */
public class CallbackObserver extends ContentObserver {

    public Map<String, Object> params;
    public Callback callback;
    public Uri uri;
    public Context context;
    public static HandlerThread handlerThread;
    public static Handler handler;
    public static final Object lock = new Object();

    public CallbackObserver(Context context, Map<String, Object> params, Callback callback, Uri uri) {
        // getHandler runs before the fields are set, so the shared thread exists before any change
        // can be dispatched.
        super(getHandler());
        this.context = context;
        this.params = params;
        this.callback = callback;
        this.uri = uri;
    }

    public static Handler getHandler() {
        synchronized (lock) {
            if (handlerThread == null || !handlerThread.isAlive()) {
                handlerThread = new HandlerThread("instant_callback");
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                if (looper != null) {
                    handler = new Handler(looper);
                } else {
                    // If getLooper returns null, the handler binds to the calling thread's looper
                    // instead, and this constructor throws if that thread has none.
                    handler = new Handler();
                }
            }
            return handler;
        }
    }


    @Override
    public void onChange(boolean selfChange) {
        // A change reported without a URI is routed through the URI overload with the stored URI;
        // with no stored URI the observer just removes itself.
        if (uri != null) {
            onChange(selfChange, uri);
        } else if (context != null) {
            context.getContentResolver().unregisterContentObserver(this);
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri changeUri) {
        // Changes to other URIs are ignored, so the observer stays registered until its own URI
        // changes.
        if ((uri != null) && uri.equals(changeUri)) {
            if (context != null) {
                if (callback != null) {
                    callback.onResponse(params, InstantRequest.queryCursor(context, changeUri));
                }
                // Unregistering after the callback means later changes to the URI no longer reach
                // this observer.
                context.getContentResolver().unregisterContentObserver(this);
            }
        }
    }
}
