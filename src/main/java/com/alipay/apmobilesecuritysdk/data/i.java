/*
 * Keeps process-wide token state in five static string fields with synchronized getters, plus a
 * map cache whose keys get the "apdidTokenCache" prefix. g() packs the fields into a c. a(c)
 * routes each of that object's values to a setter, and a(b) sets only the first three. a(Context,
 * String) judges freshness from values returned by h. h() empties the cache and resets every field
 * to "".
 */
package com.alipay.apmobilesecuritysdk.data;

import app.util.StringUtils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class i {

    /* 属性 */

    private static String a_5 = "";
    private static String b = "";
    private static String c = "";
    private static String d = "";
    private static String e = "";

    /**
     * Keyed by "apdidTokenCache" plus the caller's key, so a("x") and a("x", t) both use the entry
     * "apdidTokenCachex".
     */
    private static Map<String, String> f = new HashMap<>();

    public static synchronized void a() {
    }

    /**
     * Returns "" both for a key never stored and for a blank stored value, so callers cannot tell
     * the two apart.
     */
    public static synchronized String a(String key) {
        String key2 = "apdidTokenCache" + key;
        return f.containsKey(key2) ? (StringUtils.isNotBlank(f.get(key2)) ? f.get(key2) : "") : "";
    }

    public static synchronized void a(String key, String token) {
        String key2 = "apdidTokenCache" + key;
        if (f.containsKey(key2)) {
            f.remove(key2);
        }

        f.put(key2, token);
    }

    /**
     * Fresh means the gap between now and h.h's value, in either direction, is under the validity.
     * With the one-day default, a gap of 3,600,000 ms passes and one of 90,000,000 ms fails. An
     * exception here also yields false.
     */
    public static synchronized boolean a(Context ctx, String apdidToken) {
        long validity;

        // Falls back to one day when the interval is unavailable or negative
        try {
            validity = h.a(ctx);
            if (validity < 0l) {
                validity = 86400000l;
            }
        } catch (Throwable e) {
            validity = 86400000l;
        }

        try {
            if (Math.abs(System.currentTimeMillis() - h.h(ctx,  apdidToken)) < validity) {
                return true;
            }
        } catch(Throwable e) {
            com.alipay.apmobilesecuritysdk.c.a.a(e);
        }

        return false;
    }

    
    public static synchronized c g() {
        return new c(a_5, b, c, d, e);
    }

    /**
     * Setter names are shifted from field names: d(String) writes field c and e(String) writes
     * field d. So service.a through service.e land in fields a_5, b, c, d, e in that order.
     */
    public static synchronized void a(c service) {
        if (null != service) {
            b(service.a);
            c(service.b);
            d(service.c);
            e(service.d);            
            f(service.e);
        }
    }

    public static synchronized void a(b service) {
        if (null != service) {
            b(service.a);
            c(service.b);
            d(service.c);
        }
    }

    public static synchronized String b() {
        return a_5;
    }

    public static void b(String value) {
        a_5 = value;
    }

    public static synchronized String c() {
        return b;
    }

    public static void c(String value) {
        b = value;
    }

    public static synchronized String d() {
        return d;
    }

    public static void e(String value) {
        d = value;
    }

    public static synchronized String e() {
        return e;
    }

    public static void f(String value) {
        e = value;
    }

    public static synchronized String f() {
        return c;
    }

    public static void d(String value) {
        c = value;
    }

    public static void h() {
        f.clear();
        a_5 = "";
        b = "";
        d = "";
        e = "";
        c = "";
    }
}
