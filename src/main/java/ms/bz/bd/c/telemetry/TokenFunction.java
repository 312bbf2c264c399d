/*
 * Native-bridge callback that ignores its arguments and returns the token from the
 * IdentityProvider for ContextHolder's context.
 */
package ms.bz.bd.c.telemetry;

/**
 * 获取一个token
 */
final class TokenFunction extends NativeBridge.Callback {

    @Override
    public final Object invoke(long nativePtr, String action, Object params) throws Throwable {
        return IdentityProvider.getInstance(ContextHolder.getInstance().getContext()).getToken();
    }

    public TokenFunction() {}
}
