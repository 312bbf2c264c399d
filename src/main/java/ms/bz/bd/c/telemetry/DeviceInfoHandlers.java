/*
 * Binds fixed numeric codes in HandlerRegistry to anonymous handlers that ignore their code, text
 * and data arguments. registerHandlers must run before any of these codes is dispatched. Calling
 * it again registers fresh handler objects for the same codes, and what that does depends on
 * HandlerRegistry.register. Most handlers delegate to a reader class using the context from
 * ContextHolder, and a few return constants. One handler assembles a string from three reflective
 * calls on the current WifiInfo.
 */
package ms.bz.bd.c.telemetry;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

public final class DeviceInfoHandlers
{
    public static void registerHandlers() {
        // The codes run consecutively from 268435457 (0x10000001) to 268435469 (0x1000000D).
        HandlerRegistry.register(268435457, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(long code, String text, Object data) throws Throwable {
                return ContextInfoReader.read(ContextHolder.getInstance().getContext());
            }
        });
        // Codes 268435458 and 268435459 always answer a constant string and never null.
        HandlerRegistry.register(268435458, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(long code, String text, Object data) throws Throwable {
                return "";
            }
        });
        HandlerRegistry.register(268435459, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(long code, String text, Object data) throws Throwable {
                return "";
            }
        });
        HandlerRegistry.register(268435460, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(long code, String text, Object data) throws Throwable {
                return ContextDetailReader.readDetail(ContextHolder.getInstance().getContext());
            }
        });
        HandlerRegistry.register(268435461, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(long code, String text, Object data) throws Throwable {
                return ContextDetailReader.readBrief(ContextHolder.getInstance().getContext());
            }
        });
        HandlerRegistry.register(268435462, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(long code, String text, Object data) throws Throwable {
                return GlobalInfoReader.read();
            }
        });
        HandlerRegistry.register(268435463, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(long code, String text, Object data) throws Throwable {
                return ContextStateReader.read(ContextHolder.getInstance().getContext());
            }
        });
        HandlerRegistry.register(268435464, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(long code, String text, Object data) throws Throwable {
                // These are the fallbacks for the second and third values when their cleaned
                // results are null or empty; the first value's fallback is written inline below.
                String defaultThird = "";
                String defaultSecond = "";
                Context context = ContextHolder.getInstance().getContext();

                // values read so far stay in place when a later reflective call fails
                String ret0 = null;
                String ret1 = null;
                String ret2Text = null;
                // All three calls share one try block, so the first failure skips the calls after
                // it. A null context, a null WifiManager or a missing method all land in the
                // catch, which keeps whatever values were already read.
                try {
                    WifiManager wifiManager = (WifiManager) context.getSystemService("");
                    WifiInfo info = wifiManager.getConnectionInfo();
                    // Each method is looked up among the declared methods of the WifiInfo object's
                    // runtime class, including non-public ones. It is made accessible and then
                    // invoked with no arguments.
                    Method method = info.getClass().getDeclaredMethod(new String(StringCodec.decode("")), (Class<?>[]) null);
                    method.setAccessible(true);
                    ret0 = (String) method.invoke(info, new Object[]{});
                    method = info.getClass().getDeclaredMethod(new String(StringCodec.decode("")), (Class<?>[]) null);
                    method.setAccessible(true);
                    ret1 = (String) method.invoke(info, new Object[]{});
                    method = info.getClass().getDeclaredMethod(new String(StringCodec.decode("")), (Class<?>[]) null);
                    method.setAccessible(true);
                    // The result is unboxed to int, so a null return throws here and leaves
                    // ret2Text null.
                    int ret2 = (int) method.invoke(info, new Object[]{});
                    ret2Text = Integer.toString(ret2);
                } catch (Throwable ignored) {
                }
                // Each raw value, which may be null, passes through StringCleaner.clean. The
                // checks below allow its result to be null as well.
                String cleaned1 = StringCleaner.clean(ret1);
                String cleaned0 = StringCleaner.clean(ret0);
                String cleaned2 = StringCleaner.clean(ret2Text);
                // Each cleaned value is used trimmed when it is non-empty, and otherwise its
                // fallback is used. The pieces are joined with the literal separators, and the
                // whole result is trimmed again.
                return new StringBuilder().append(cleaned0 != null && cleaned0.length() > 0 ? cleaned0.trim() : "").append("").append(cleaned1 != null && cleaned1.length() > 0 ? cleaned1.trim() : defaultSecond).append("").append(cleaned2 != null && cleaned2.length() > 0 ? cleaned2.trim() : defaultThird).append("").toString().trim();
            }
        });
        HandlerRegistry.register(268435465, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(long code, String text, Object data) throws Throwable {
                return ContextAttributeReader.readAttribute(ContextHolder.getInstance().getContext());
            }
        });
        // Code 268435466 always yields null.
        HandlerRegistry.register(268435466, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(long code, String text, Object data) throws Throwable {
                return null;
            }
        });
        HandlerRegistry.register(268435467, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(long code, String text, Object data) throws Throwable {
                // Calls ContextCache.get and discards its result, so this handler always answers
                // null. Unlike code 268435468, it does not call value().
                ContextCache.get(ContextHolder.getInstance().getContext());
                return null;
            }
        });
        HandlerRegistry.register(268435468, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(long code, String text, Object data) throws Throwable {
                // If ContextCache.get returned null, calling value() would throw
                // NullPointerException out of this handler.
                return ContextCache.get(ContextHolder.getInstance().getContext()).value();
            }
        });
        HandlerRegistry.register(268435469, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(long code, String text, Object data) throws Throwable {
                return ContextAttributeReader.readAttributes(ContextHolder.getInstance().getContext());
            }
        });
    }
}
