/*
 * Collects device state: usable storage for a path, a bitmap of an activity's whole window, a
 * short text label for the active network, and whether wifi is connected. Failures inside the
 * screenshot, network and wifi methods are caught, printed only when debug logging is on, and
 * turned into a null bitmap, a partial label or false.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;

import java.io.File;
import java.lang.reflect.Method;

import app.hlog.HLogger;

/**
 * 设备工具类
 */
public final class DeviceUtil {

    public static long getAvailableSpace(File path) {
        // -1 marks a null path, so it stays distinct from a real result of zero bytes.
        if (path == null) return -1;
        return path.getUsableSpace();
    }

    public static Bitmap captureScreenshot(Activity activity) {
        final View decorView = activity.getWindow().getDecorView();
        View screenView = decorView.getRootView();
        Bitmap result = null;
        try {
            Class<?>[] cs = new Class<?>[3];
            cs[0] = Bitmap.Config.class;
            cs[1] = int.class;
            cs[2] = boolean.class;
            // First tries the hidden View.createSnapshot(Config, int, boolean) through reflection,
            // asking for an RGB_565 bitmap; any failure or null result falls through to the
            // drawing-cache path.
            Method method = View.class.getDeclaredMethod("createSnapshot", cs);
            method.setAccessible(true);
            result = (Bitmap) method.invoke(screenView, Bitmap.Config.RGB_565, -1, false);
        } catch (Throwable th) {
            if (HLogger.isDebugEnabled()) {
                th.printStackTrace();
            }
        }

        if (result != null) {
            return result;
        }

        try {
            screenView.setDrawingCacheEnabled(true);
            screenView.buildDrawingCache(true);
            // The bitmap is built from the drawing cache before the cache is disabled; if any step
            // throws, null is returned and the cache may stay enabled.
            result = Bitmap.createBitmap(screenView.getDrawingCache());
            screenView.setDrawingCacheEnabled(false);
        } catch (Throwable th) {
            if (HLogger.isDebugEnabled()) {
                th.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 网络描述：disconnected、wifi 或 运营商名_网络类型
     */
    public static String getNetworkDescription() {
        final String s = describeNetwork(AppInfo.getAppContext());
        // describeNetwork never returns null, so appending "" only yields a String with the same
        // text.
        return s + "";
    }

    public static String describeNetwork(Context context) {
        final StringBuilder buffer = new StringBuilder();
        try {
            final ConnectivityManager connManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connManager.getActiveNetworkInfo();
            // An unavailable or unconnected network counts as disconnected even when a network
            // object exists.
            if (info == null || !info.isAvailable() || !info.isConnected()) {
                buffer.append("disconnected");
            } else if (info.getType() == 1) {
                buffer.append("wifi");
            } else {
                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                // The label is operator name, underscore, then generation: code 13 gives
                // "<operator>_4G", while an unlisted code such as 20 gives
                // "<operator>_unknown:20".
                buffer.append(tm.getNetworkOperatorName());
                buffer.append("_");
                int t = tm.getNetworkType();
                switch (t) {
                    case 0x00000001:
                    case 0x00000002:
                    case 0x00000004:
                    case 0x00000007:
                    case 0x0000000b:
                        buffer.append("2G");
                        break;
                    case 0x00000003:
                    case 0x00000005:
                    case 0x00000006:
                    case 0x00000008:
                    case 0x00000009:
                    case 0x0000000a:
                    case 0x0000000c:
                    case 0x0000000e:
                    case 0x0000000f:
                        buffer.append("3G");
                        break;
                    case 0x0000000d:
                        buffer.append("4G");
                        break;
                    default:
                        buffer.append("unknown:");
                        buffer.append(t);
                        break;
                }
            }
        } catch (Throwable th) {
            if (HLogger.isDebugEnabled()) {
                th.printStackTrace();
            }
        }
        return buffer.toString();
    }

    /**
     * 判断手机wifi连接状态
     */
    public static boolean isWifiConnected() {
        boolean isConnected = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) AppInfo.getAppContext().getSystemService
                    (Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                // A null NetworkInfo throws here and is caught, so the result stays false.
                NetworkInfo.State wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
                if (NetworkInfo.State.CONNECTED == wifi) {
                    isConnected = true;
                }
            }
        } catch (Throwable e) {
            if (HLogger.isDebugEnabled()) {
                e.printStackTrace();
            }
        }
        return isConnected;
    }
}
