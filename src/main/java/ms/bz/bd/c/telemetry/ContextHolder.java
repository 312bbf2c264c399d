/*
 * Process-wide holder of one Context, read by the callbacks in this package.
 */
package ms.bz.bd.c.telemetry;

import android.content.Context;

public final class ContextHolder {

    public static final ContextHolder INSTANCE = new ContextHolder();

    public Context context;

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context ctx) {
        // Keeps the application context rather than the passed one, so a passed Activity is not
        // retained; null clears it.
        this.context = ctx != null ? ctx.getApplicationContext() : null;
    }
}
