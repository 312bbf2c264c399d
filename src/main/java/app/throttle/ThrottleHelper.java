package app.throttle;

import android.content.Context;
import android.os.SystemClock;

import app.biz.SdkEnvironment;
import app.core.util.LogUtil;
import cashier.stat.StatFacade;

public class ThrottleHelper {


    public static long lastRefreshTime;
    public static boolean tryRefresh(Context context) {
        try {
            SdkEnvironment.getInstance().init(context);
            // Uptime since boot in whole seconds, so changing the wall clock does not move the
            // ten-minute window.
            long nowSeconds = SystemClock.elapsedRealtime() / 1000;

            long second10min = 10 * 60;
            // lastRefreshTime starts at 0, so calls within ten minutes of boot return false.
            if (nowSeconds - lastRefreshTime < second10min) {
                return false;
            }
            // Stamped before initStat, so an exception there still uses up the window.
            lastRefreshTime = nowSeconds;

            StatFacade.initStat(context);

            return true;
        } catch (Exception ex) {
            LogUtil.logThrowable(ex);
            return false;
        }
    }

    public interface ErrorCallback {
        void onError(String message);
    }
    public static void registerErrorListener(ErrorCallback errorListener){
        LogUtil.setListener(errorListener);
    }
}
