/*
 * Implements n0.pgla by forwarding every call, with its arguments and return value unchanged, to
 * the m0 session that PglManager.getSession looked up.
 */
package app.pgl;

import java.util.Map;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;

/**
 * <p>
 * 将 n0.pgla 的调用全部委托给 m0 实例
 */
public final class PglSessionWrapper implements n0.pgla {
    /**
     * Typed as the interface and fixed at construction; the wrapper keeps no state beyond this
     * reference.
     */
    public final n0.pgla delegate;

    public PglSessionWrapper(m0 session) {
        this.delegate = session;
    }

    @Override
    public void OooO0O0(String value) {
        delegate.OooO0O0(value);
    }

    @Override
    public void OooO0OO(String value) {
        delegate.OooO0OO(value);
    }

    @Override
    public void OooO0Oo(String value) {
        delegate.OooO0Oo(value);
    }

    @Override
    public void OooO0o(int level) {
        delegate.OooO0o(level);
    }

    @Override
    public void OooO0o0(String value) {
        delegate.OooO0o0(value);
    }

    @Override
    public Map<String, String> OooO00o(String xString, byte[] content) {
        // Passes the string and byte array straight through and returns the delegate's map as it
        // is.
        return delegate.OooO00o(xString, content);
    }

    @Override
    public String getToken() {
        return delegate.getToken();
    }
}
