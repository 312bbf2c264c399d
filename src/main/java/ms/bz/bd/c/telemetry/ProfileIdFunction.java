/*
 * Native-bridge callback that ignores its arguments and returns the profile ID from the
 * IdentityProvider for ContextHolder's context.
 */
package ms.bz.bd.c.telemetry;

/**
 * 获取userId, 这个方法可能会抛异常
 */
final class ProfileIdFunction extends NativeBridge.Callback {

    @Override
    public final Object invoke(long nativePtr, String action, Object params) throws Throwable {
        return IdentityProvider.getInstance(ContextHolder.getInstance().getContext()).getProfileId();

    }

    public ProfileIdFunction() {}
}
