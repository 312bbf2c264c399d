/*
 * Native-bridge callback that ignores all three arguments and returns the account from the
 * IdentityProvider built on the context that ContextHolder holds.
 */
package ms.bz.bd.c.telemetry;

/**
 * 获取用户身份, 这个方法可能会抛异常
 */
final class AccountFunction extends NativeBridge.Callback {

    @Override
    public final Object invoke(long nativePtr, String action, Object params) throws Throwable {
        return IdentityProvider.getInstance(ContextHolder.getInstance().getContext()).getAccount();
    }

    public AccountFunction() {}
}
