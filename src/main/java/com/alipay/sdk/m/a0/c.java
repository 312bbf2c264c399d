/*
 * Abstract FrameLayout base that keeps the hosting Activity and a version tag and leaves three
 * operations, one taking a URL, to subclasses. Static and instance helpers resume a WebView's
 * timers and set a cookie for a URL.
 */
package com.alipay.sdk.m.a0;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class c extends FrameLayout {

    public abstract void OooOO0O(String url);
    public abstract boolean OooOOO();
    public abstract void OooOOOO();

    public static final String o000oOoO = "v2";
    public static final String OoooOO0 = "v1";

    public final String OoooO;
    public Activity OoooO0O;


    public c(Activity context, String version) {
        super(context);
        this.OoooO0O = context;
        this.OoooO = version;
    }

    /**
     * Any failure from resumeTimers is swallowed, so callers can invoke this after every load
     * without guarding it.
     */
    public static void OooOO0(WebView webview) {
        if (webview == null) {
            return;
        }
        try {
            webview.resumeTimers();
        } catch (Throwable ignore) {
            ;
        }
    }

    /**
     * An empty cookie string skips all work. Otherwise the sync manager is created from the
     * application context before use and synced again after setCookie.
     */
    public void OooOO0o(final String url, final String cookieString) {
        if (!TextUtils.isEmpty(cookieString)) {
            CookieSyncManager.createInstance(this.OoooO0O.getApplicationContext()).sync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie(url, cookieString);
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * True only for the "v1" tag; "v2" or any other value gives false.
     */
    public boolean OooOOO0() {
        return OoooOO0.equals(this.OoooO);
    }

}
