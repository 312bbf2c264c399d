package app.ouid;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;

import ouid.fetch.OuidFetcher;

public class OuidHelper {

    public static Context appContext;
    public static boolean isInitialized = false;
    public static boolean asyncEnabled = false;
    public static boolean asyncForced = false;

    public static boolean isAsyncAllowed() {
        // Before initialization this is false regardless of asyncForced, so getIds never fetches.
        if (!isInitialized) {
            return false;
        }
        if (asyncEnabled || asyncForced) {
            // Even when enabled or forced, fetching is allowed only off the main thread, so
            // main-thread callers always get default values.
            return android.os.Looper.myLooper() != android.os.Looper.getMainLooper();
        } else {
            return false;
        }
    }

    public static HashMap<String, String> getIds(int serviceWanted) {
        // Fail unless the availability code signals success
        int availabilityCode = CodeResolver.getAvailabilityCode(serviceWanted);
        if (availabilityCode != 10000) {
            // The message carries only the availability code, so callers can read the code back
            // from it.
            throw new RuntimeException("" + availabilityCode);
        }
        // Resolve the keys of the requested IDs
        List<String> idsToFetch = CodeResolver.getIdKeys(serviceWanted);
        if (isAsyncAllowed()) {
            // Async allowed, get real values and return the results
            return OuidFetcher.fetchIds(appContext, idsToFetch);
        } else {
            // Async not allowed, return the keys with default values
            HashMap<String, String> mapWithDefaults = new HashMap<>();
            for (String key : idsToFetch) {
                mapWithDefaults.put(key, key == "OUID_STATUS" ? "FALSE" : "");
            }
            return mapWithDefaults;
        }
    }
}
