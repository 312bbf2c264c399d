/*
 * Native-bridge callback that returns the package name of ContextHolder's context, or an empty
 * string when no context is held.
 */
package ms.bz.bd.c.telemetry;

import android.content.Context;

/**
 * 获取app 的包名, 这个方法可能会抛出异常
 */
final class PackageNameFunction extends NativeBridge.Callback {

    @Override
    public final Object invoke(long nativePtr, String action, Object params) throws Throwable {
        Context context = ContextHolder.getInstance().getContext();
        if (context != null) {
            return context.getPackageName();
        }

        return "";
    }

    public PackageNameFunction() {}
}
