/*
 * Turns the last error held by ErrorHolder into a list of reflected methods. For stack frames 1 to
 * 3, it loads each frame's class and collects every declared method whose name matches the frame's
 * method name. Returns null when no error is held or when the trace has fewer than four frames.
 */
package ms.bz.bd.c.telemetry;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

final class CallerMethodCollector extends HandlerRegistry.Handler
{
    @Override
    public final Object handle(long code, String text, Object data) throws Throwable
    {
        final Throwable dt = ErrorHolder.getInstance().getLastError();
        if (dt == null)
            return null;
        final StackTraceElement[] stackTrace = dt.getStackTrace();
        if (stackTrace.length < 4)
            return null;
        final List<Method> result = new ArrayList<>();
        // Frame 0 is skipped. Overloads let one frame add several methods, so the list can hold
        // more than three entries.
        for (int i = 1; i < 4; ++i)
        {
            StackTraceElement element;
            if (
                (element = stackTrace[i]) == null ||
                TextUtils.isEmpty(element.getClassName())
            ) continue;
            // A class name that cannot be loaded makes Class.forName throw, and that ends the
            // whole call with the exception.
            final Class<?> callerClass = Class.forName(stackTrace[i].getClassName());
            final String methodName = stackTrace[i].getMethodName();
            // declared methods of the caller class that carry the frame's method name
            final List<Method> matches = new ArrayList<>();
            if (!TextUtils.isEmpty(methodName))
            {
                for (Method method : callerClass.getDeclaredMethods())
                {
                    if (method != null && method.getName().equals(methodName))
                        matches.add(method);
                }
            }
            result.addAll(matches);
        }
        return result;
    }

    public CallerMethodCollector() {}
}
