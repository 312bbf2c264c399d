/*
 * Reports whether the application in ContextHolder has ApplicationInfo.FLAG_DEBUGGABLE (value 2)
 * set. It answers false when there is no context or when any lookup throws.
 */
package ms.bz.bd.c.telemetry;

import android.content.Context;

final class DebuggableCheck extends HandlerRegistry.Handler
{
    @Override
    public final Object handle(final long code, final String text, final Object data) throws Throwable {
        Boolean bool = false;
        try {
            final Context context = ContextHolder.getInstance().getContext();
            if (context != null) {
                bool = (context.getApplicationInfo() != null && (context.getApplicationInfo().flags & 2) != 0);
            }
        } catch (Throwable t) {
        }
        return bool;
    }

    public DebuggableCheck() {}
}
