/*
 * Returns the last error's stack trace from ErrorHolder, rendered by Arrays.toString as one
 * bracketed, comma-separated list. When no error is held, it returns a fixed string.
 */
package ms.bz.bd.c.telemetry;

import java.util.Arrays;

final class StackTraceDumper extends HandlerRegistry.Handler
{
    @Override
    public final Object handle(final long code, final String text, final Object data) throws Throwable {
        final Throwable dt = ErrorHolder.getInstance().getLastError();
        if (dt != null)
            return Arrays.toString(dt.getStackTrace());
        else
            return "";
    }

    public StackTraceDumper() {}
}
