/*
 * Native-bridge callback that ignores its arguments and returns the device ID that DeviceInfo
 * reads from ContextHolder's context.
 */
package ms.bz.bd.c.telemetry;

/**
 * 获取设备id, 出错时返回空字符串
 */
final class DeviceIdFunction extends NativeBridge.Callback {

    @Override
    public final Object invoke(long nativePtr, String action, Object params) throws Throwable {
        String deviceId = "";
        try {
            deviceId = DeviceInfo.getDeviceId(ContextHolder.getInstance().getContext());
        } catch (Throwable e) {
            // Any Throwable, including one from a missing context, ends in an empty-string result
            // after this call.
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            deviceId = "";
        }

        return deviceId;
    }

    public DeviceIdFunction() {}
}
