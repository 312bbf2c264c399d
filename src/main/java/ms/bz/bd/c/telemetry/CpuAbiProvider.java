/*
 * Lists the CPU ABIs the device supports, in preference order, as Build reports them.
 */
package ms.bz.bd.c.telemetry;

import android.os.Build;

final class CpuAbiProvider implements NativeLoader.CallbackMarker {

    public final String[] getSupportedAbis() {
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        // When SUPPORTED_ABIS is empty, falls back to CPU_ABI, plus CPU_ABI2 if that is non-empty,
        // giving one or two entries.
        if (supportedAbis.length > 0) {
            return supportedAbis;
        } else {
            String cpuAbi2 = Build.CPU_ABI2;
            if (cpuAbi2 == null || cpuAbi2.length() == 0) {
                return new String[]{Build.CPU_ABI};
            } else {
                return new String[]{Build.CPU_ABI, cpuAbi2};
            }
        }
    }

    public CpuAbiProvider() {}
}
