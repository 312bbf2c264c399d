/*
 * Exposes static entry points over n0 and pgla: initSession registers a PglConfig, getSession and
 * releaseSession look up or drop a session by log tag, and getVersion, start and stop each send a
 * different command code to pgla.a.
 */
package app.pgl;

import android.content.Context;

import com.volcengine.mobsecBiz.matrix.pgla;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;
import ms.bz.bd.c.Pgl.pbly;

/**
 * <p>
 * 对 n0 与 pgla 调用的静态封装
 */
public final class PglManager {

    /**
     * The three session methods are synchronized on the class, so init, lookup and release never
     * overlap.
     */
    public static synchronized boolean initSession(Context ctx, PglConfig cfg) {
        return n0.OooO0o0(ctx, cfg.getConfig());
    }

    public static synchronized PglSessionWrapper getSession(String logTag) {
        final m0 session = n0.OooO00o(logTag);
        // Returns null when n0 has no session for the tag; otherwise each call builds a new
        // wrapper.
        if (session == null) return null;
        return new PglSessionWrapper(session);
    }

    public static synchronized void releaseSession(String logTag) {
        n0.OooO0Oo(logTag);
    }

    public static String getVersion() {
        // 读取静态字段，触发 n0 与 pbly 的类初始化
        int n0Field = n0.OooO0Oo;
        int pblyField = pbly.OooO0O0;
        return (String) pgla.a(67108867, 0, 0L, null, null);
    }

    public static void start() {
        // 读取静态字段，触发 n0 与 pbly 的类初始化
        int n0Field = n0.OooO0Oo;
        int pblyField = pbly.OooO0O0;
        pgla.a(67108868, 0, 0L, null, null);
    }

    public static void stop() {
        // 读取静态字段，触发 n0 与 pbly 的类初始化
        int n0Field = n0.OooO0Oo;
        int pblyField = pbly.OooO0O0;
        pgla.a(67108869, 0, 0L, null, null);
    }
}
