/*
 * Returns the device's total memory from an ActivityManager.MemoryInfo through one shared stats
 * instance. That instance is fixed to the API 16 reader, which returns the totalMem field.
 */
package app.util3;

import android.annotation.TargetApi;
import android.app.ActivityManager;

/**
 * This utility class reads the total memory from ActivityManager.MemoryInfo
 * through the API 16 implementation.
 */
public class MemoryInfoUtil {

    public static final TotalMemoryBase stats = new TotalMemoryApi16();

    public static long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
        return stats.getTotalMemory(memoryInfo);
    }

    /**
     * Used directly, this returns 0 as the no-data value.
     */
    public static class TotalMemoryBase {
        public long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
            return 0;
        }
    }

    @TargetApi(16)
    public static class TotalMemoryApi16 extends TotalMemoryBase {
        @Override
        public long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
            return memoryInfo.totalMem;
        }
    }
}
