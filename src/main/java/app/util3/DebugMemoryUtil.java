/*
 * Reads shared-clean, swappable-PSS and private-clean totals from a Debug.MemoryInfo. Each static
 * getter passes the work to the one shared stats instance. The base class returns -1 for every
 * value, and the API 19 subclass reads the real totals, so the static getters always use the API
 * 19 methods.
 */
package app.util3;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Debug;

/**
 * This utility class reads the Debug.MemoryInfo totals through the
 * API 19 implementation.
 */
public class DebugMemoryUtil {

    /**
     * Final and assigned once, so every call goes to the API 19 reader whatever platform version
     * is running.
     */
    public static final MemoryStatsBase stats = new Api19MemoryStats();

    public static int getSharedClean(Debug.MemoryInfo memoryInfo) {
        return stats.getSharedClean(memoryInfo);
    }

    public static int getSwappablePss(Debug.MemoryInfo memoryInfo) {
        return stats.getSwappablePss(memoryInfo);
    }

    public static int getPrivateClean(Debug.MemoryInfo memoryInfo) {
        return stats.getPrivateClean(memoryInfo);
    }

    /**
     * Each getter returns -1 as the no-data value.
     */
    public static class MemoryStatsBase {
        public int getSharedClean(Debug.MemoryInfo memoryInfo) {
            return -1;
        }
        public int getSwappablePss(Debug.MemoryInfo memoryInfo) {
            return -1;
        }
        public int getPrivateClean(Debug.MemoryInfo memoryInfo) {
            return -1;
        }
    }

    /**
     * The annotation only silences lint; nothing here checks the running API level.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static class Api19MemoryStats extends MemoryStatsBase {
        @Override
        public int getSharedClean(Debug.MemoryInfo memoryInfo) {
            return memoryInfo.getTotalSharedClean();
        }
        @Override
        public int getSwappablePss(Debug.MemoryInfo memoryInfo) {
            return memoryInfo.getTotalSwappablePss();
        }
        @Override
        public int getPrivateClean(Debug.MemoryInfo memoryInfo) {
            return memoryInfo.getTotalPrivateClean();
        }
    }
}
