/*
 * Returns the installed package's APK path as a registry callback, using the application context
 * that ContextHolder holds; all three invoke arguments are ignored.
 */
package ms.bz.bd.c.telemetry;

import android.content.Context;
import android.content.pm.ApplicationInfo;

final class ApkPathProvider extends CallbackRegistry.Callback {

    @Override
    public final Object invoke(long threadCpuId, String dataPath, Object context) throws Throwable {
        Context ctx = ContextHolder.getInstance().getContext();
        ApplicationInfo applicationInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), 0);
        String sourceDir = applicationInfo.sourceDir;
        // When sourceDir is null, publicSourceDir is used instead; that value may also be null.
        if (sourceDir == null) {
            sourceDir = applicationInfo.publicSourceDir;
        }
        return sourceDir;
    }

    public ApkPathProvider() {}
}
