/*
 * Builds a vertical browser view: an optional title bar with two image buttons and a title, a thin
 * progress bar, then a WebView filling the rest. Page events are not handled here but forwarded to
 * three caller-supplied proxies. The chrome proxy gets titles and JS prompts, the client proxy
 * gets navigation, request, error and SSL events, and the event proxy gets button taps. The
 * constructor builds the title bar, progress bar and WebView in that order, and OooO() tears the
 * WebView down when the view is finished.
 */
package com.alipay.sdk.m.a0;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import core.DrawableUtils;
import app.core.util.CryptoUtil;

import app.biz.StatSession;

public class e extends LinearLayout {
    /**
     * Main-thread handler that re-enables a tapped button after its debounce delay; OooO0O0
     * exposes it to other callers.
     */
    public static Handler OooooOO = new Handler(Looper.getMainLooper());
    public ImageView OoooO0O;
    public OooOOO0_2 OoooOoo;
    public OooOO0_2 OoooOo0;
    /**
     * Screen density captured once in the constructor; OooO00o uses it to turn dp into pixels.
     */
    public final float OooooO0;
    /**
     * Never null after construction, because a null argument is replaced by options with both
     * flags off.
     */
    public final OooO_2 OoooOOo;
    public ProgressBar o000oOoO;
    public TextView OoooO;
    public final StatSession Ooooo00;
    public WebView OoooOOO;
    public OooOO0O_2 OoooOoO;
    public ImageView OoooOO0;

    /**
     * Two display flags: OooO00o shows the title bar, and OooO0O0 lets the progress bar appear
     * while a page loads.
     */
    public static final class OooO_2 {
        public boolean OooO0O0;
        public boolean OooO00o;

        public OooO_2(boolean showTitleBar, boolean showProgressBar) {
            this.OooO00o = showTitleBar;
            this.OooO0O0 = showProgressBar;
        }

        public static boolean OooO00o(OooO_2 options) {
            return options.OooO00o;
        }

        public static boolean OooO0O0(OooO_2 options) {
            return options.OooO0O0;
        }
    }

    /**
     * Receives taps dispatched by Ooooo0o: OooO0OO for the image returned by getBackButton,
     * OooO0Oo for the one returned by getRefreshButton.
     */
    public interface OooOOO0_2 {
        void OooO0OO(e browserView);

        void OooO0Oo(e browserView);
    }

    /**
     * Chrome proxy: OooO0O0 decides a JS prompt's outcome, and OooO00o receives each page title.
     */
    public interface OooOO0_2 {
        boolean OooO0O0(e browserView, String url, String message, String defaultValue, JsPromptResult jsPromptResult);

        void OooO00o(e browserView, String title);
    }

    /**
     * Client proxy: each boolean method returns true to claim an event and false to let the
     * default WebViewClient behaviour run. The method a may supply a response for a request URL.
     */
    public interface OooOO0O_2 {
        boolean OooO0oO(e browserView, String url);

        boolean OooO0oo(e browserView, String url);

        boolean OooO0o(e browserView, int errorCode, String description, String failingUrl);

        boolean OooO0o0(e browserView, SslErrorHandler sslErrorHandler, SslError sslError);

        WebResourceResponse a(WebView webView, String url);

        boolean OooO(e browserView, String url);
    }

    /**
     * Builds a 48 dp title bar from left to right: an image, a 1 by 25 dp divider, a one-line
     * title that takes the remaining width through weight 1 and ends in an ellipsis, and a second
     * image. The bar is always added but stays GONE unless the title-bar flag is on, so when
     * hidden the progress bar sits at the top.
     */
    public final void OooO0Oo(Context context) {
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(-218103809);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setVisibility(OooO_2.OooO00o(this.OoooOOo) ? View.VISIBLE : View.GONE);
        this.OoooO0O = new ImageView(context);
        // Both images share Ooooo0o, which tells them apart by identity. That field is already set
        // here, because Java runs instance field initializers before the constructor body.
        this.OoooO0O.setOnClickListener(this.Ooooo0o);
        this.OoooO0O.setScaleType(ImageView.ScaleType.CENTER);
        this.OoooO0O.setImageDrawable(DrawableUtils.toDrawable("iVBORw0KGgoAAAANSUhEUgAAAEgAAABIBAMAAACnw650AAAAFVBMVEUAAAARjusRkOkQjuoRkeoRj+oQjunya570AAAABnRSTlMAinWeSkk7CjRNAAAAZElEQVRIx+3MOw6AIBQF0YsrMDGx1obaLeGH/S9BQgkJ82rypp4ceTN1ilvyKizmZIAyU7FML0JVYig55BBAfQ2EU4V4CpZJ+2AiSj11C6rUoTannBpRn4W6xNQjLBSI2+TN0w/+3HT2wPClrQAAAABJRU5ErkJggg==", context));
        this.OoooO0O.setPadding(OooO00o(12), 0, OooO00o(12), 0);
        titleBar.addView(this.OoooO0O, new android.widget.LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        View line = new View(context);
        line.setBackgroundColor(-2500135);
        titleBar.addView(line, new android.widget.LinearLayout.LayoutParams(OooO00o(1), OooO00o(25)));
        this.OoooO = new TextView(context);
        this.OoooO.setTextColor(-15658735);
        this.OoooO.setTextSize(17.0f);
        this.OoooO.setMaxLines(1);
        this.OoooO.setEllipsize(TextUtils.TruncateAt.END);
        android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(OooO00o(17), 0, 0, 0);
        lp.weight = 1.0f;
        titleBar.addView(this.OoooO, lp);
        this.OoooOO0 = new ImageView(context);
        this.OoooOO0.setOnClickListener(this.Ooooo0o);
        this.OoooOO0.setScaleType(ImageView.ScaleType.CENTER);
        this.OoooOO0.setImageDrawable(DrawableUtils.toDrawable("iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAMAAABiM0N1AAAAmVBMVEUAAAARj+oQjuoRkOsVk/AQj+oRjuoQj+oSkO3///8Rj+kRj+oQkOsTk+whm/8Qj+oRj+oQj+oSkus2p/8QjuoQj+oQj+oQj+oQj+oRj+oTkuwRj+oQj+oRj+oRj+oSkOsSkO0ZlfMbk+8XnPgQj+oRj+oQj+oQj+sSj+sRkOoSkescqv8Rj+oQj+oSj+sXku4Rj+kQjuoQjumXGBCVAAAAMnRSTlMAxPtPF8ry7CoB9npbGwe6lm0wBODazb1+aSejm5GEYjcTDwvls6uJc0g/CdWfRCF20AXrk5QAAAJqSURBVFjD7ZfXmpswEIUFphmDCxi3talurGvm/R8uYSDe5FNBwlzsxf6XmvFBmiaZ/PCdWDk9CWn61OhHCMAaXfoRAth7wx6EkMXnWyrho4yg4bDpquI8Jy78Q7eoj9cmUFijsaLM0JsD9CD0uQAa9aNdPuCFvbA7B9t/Becap8Pu6Q/2jcyH81VHc/WCHDQZXwbvtUhQ61iDlqadncU6Rp31yGkZIzOAu7AjtPpYGREzq/pY5DRFHS1siyO6HfkOKTrMjdb2qevV4zosK7MbkFY2LmYk55hL6juCIFWMOI2KGzblmho3b18EIbxL1hs6r5m2Q2WaEElwS3NW4xh6ZZJuzTtUsBKT4G0h35s4y1mNgkNoS6TZ8SKBXTZQGBNYdPTozXGYKoyLAmOasttjThT4xT6Ch+2qIjRhV9Ja3NC87Kyo5We1vCNEMW1T+j1VLZ9UhE54Q1DL52r5piJ0YxdegvWlHOwTu76uKkJX+MOTHno4YFSEbHYdhViojsLrCTg/MKnhKWaEYzvkZFM8aOkPH7iTSvoFZKD7jGEJbarkRaxQyOeWvGVIbsji152jK7TbDgRzcIuz7SGj89BFU8d30TqWeDtrILxyTkD1IXfvmHseuU3lVHDz607bw0f3xDqejm5ncd0j8VDwfoibRy8RcgTkWHBvocbDbMlJsQAkGnAOHwGy90kLmQY1Wkob07/GaCNRIzdoWK7/+6y/XkLDJCcynOGFuUrKIMuCMonNr9VpSOQoIxBgJ0SacGbzZNy4ICrkscvU2fpElYz+U3sd+aQThjfVmjNa5i15kLcojM3Gz8kP34jf4VaV3X55gNEAAAAASUVORK5CYII=", context));
        this.OoooOO0.setPadding(OooO00o(12), 0, OooO00o(12), 0);
        titleBar.addView(this.OoooOO0, new android.widget.LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleBar, new android.widget.LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, OooO00o(48)));
    }

    public e(Context context,StatSession statSession, OooO_2 options) {
        this(context, null,statSession, options);
    }

    public e(Context context, AttributeSet attrs,StatSession statSession, OooO_2 options) {
        super(context, attrs);
        // Density must be read before the build steps below, since each one sizes views through
        // OooO00o. The call order fixes the stacking from top to bottom.
        this.OoooOOo = options != null ? options : new OooO_2(false, false);
        this.Ooooo00 = statSession;
        this.OooooO0 = context.getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        OooO0Oo(context);
        OooOO0(context);
        OooOO0o(context);
    }

    /**
     * Detaching both clients before destroy means later callbacks reach no proxy. A destroyed
     * WebView cannot be used, so other methods here must not be called afterwards.
     */
    public void OooO() {
        removeAllViews();
        this.OoooOOO.removeAllViews();
        this.OoooOOO.setWebViewClient(null);
        this.OoooOOO.setWebChromeClient(null);
        this.OoooOOO.destroy();
    }

    /**
     * Truncates rather than rounds: at density 1.5, 1 dp gives 1 px and 25 dp gives 37 px (37.5
     * cut down).
     */
    public final int OooO00o(int dp) {
        return (int) (((float) dp) * this.OooooO0);
    }

    /**
     * Timers are resumed after each load because pauseTimers stops JavaScript timers for every
     * WebView in the process.
     */
    public void OooO0o(String url) {
        this.OoooOOO.loadUrl(url);
        c.OooOO0(this.OoooOOO);
    }

    /**
     * Appends to the existing user agent rather than replacing it, so each further call on the
     * same WebView adds the suffix again.
     */
    public void OooO0o0(WebView webView, Context context) {
        String userAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString((userAgent + CryptoUtil.getUserAgentSuffix(context)));
    }

    /**
     * Sends data as the body of a POST request to url.
     */
    public void OooO0oO(String url, byte[] data) {
        this.OoooOOO.postUrl(url, data);
    }

    /**
     * The bar is 2 dp high with a range of 0 to 100, matching the percentages that WebChromeClient
     * reports.
     */
    public final void OooOO0(Context context) {
        this.o000oOoO = new ProgressBar(context, null, android.R.style.Widget_ProgressBar_Horizontal);
        this.o000oOoO.setProgressDrawable(context.getResources().getDrawable(android.R.drawable.progress_horizontal));
        this.o000oOoO.setMax(100);
        this.o000oOoO.setBackgroundColor(-218103809);
        addView(this.o000oOoO, new android.widget.LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, OooO00o(2)));
    }

    /**
     * Turns off file, file-URL and content access and password saving while turning on JavaScript,
     * DOM storage and script-opened windows. The user agent is set before any load, so the first
     * request already carries the suffix.
     */
    public final void OooOO0o(final Context context) {
        this.OoooOOO = new WebView(context);
        this.OoooOOO.setVerticalScrollbarOverlay(true);
        OooO0o0(this.OoooOOO, context);
        WebSettings settings = this.OoooOOO.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(1);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(false);
        this.OoooOOO.setVerticalScrollbarOverlay(true);
        // Downloads are not handled in place: the URL goes to whatever activity handles a VIEW
        // intent, and a failure such as having no handler is ignored.
        this.OoooOOO.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                } catch (Throwable th) {
                }
            }
        });
        // Removes the three named bridge objects so page scripts cannot reach them under those
        // names. If the direct call throws, a reflective attempt follows, and its errors are
        // ignored.
        try {
            this.OoooOOO.removeJavascriptInterface("searchBoxJavaBridge_");
            this.OoooOOO.removeJavascriptInterface("accessibility");
            this.OoooOOO.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            try {
                Method removeMethod = this.OoooOOO.getClass().getMethod("removeJavascriptInterface", new Class[0]);
                if (removeMethod != null) {
                    removeMethod.invoke(this.OoooOOO, new Object[]{"searchBoxJavaBridge_"});
                    removeMethod.invoke(this.OoooOOO, new Object[]{"accessibility"});
                    removeMethod.invoke(this.OoooOOO, new Object[]{"accessibilityTraversal"});
                }
            } catch (Throwable th2) {
            }
        }
        c.OooOO0(this.OoooOOO);
        addView(this.OoooOOO, new android.widget.LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return this.OoooO0O;
    }

    public ProgressBar getProgressbar() {
        return this.o000oOoO;
    }

    public ImageView getRefreshButton() {
        return this.OoooOO0;
    }

    public TextView getTitle() {
        return this.OoooO;
    }

    public String getUrl() {
        return this.OoooOOO.getUrl();
    }

    public WebView getWebView() {
        return this.OoooOOO;
    }

    /**
     * Passing null removes the chrome client. Otherwise the anonymous client reads OoooOo0 on
     * every callback, so titles and prompts go to the proxy set here most recently.
     */
    public void setChromeProxy(OooOO0_2 proxy) {
        this.OoooOo0 = proxy;
        if (proxy == null) {
            this.OoooOOO.setWebChromeClient(null);
        } else {
            this.OoooOOO.setWebChromeClient(new WebChromeClient() {
                public void onReceivedTitle(WebView view, String title) {
                    e.this.OoooOo0.OooO00o(e.this, title);
                }

                // With progress disabled the bar is GONE. Above 90 it turns INVISIBLE but keeps
                // its 2 dp slot; otherwise it reappears if hidden and shows the value. For
                // example, 40 shows 40, 95 hides the bar, and a later 10 from the next page shows
                // it again.
                public void onProgressChanged(WebView view, int newProgress) {
                    if (!OooO_2.OooO0O0(e.this.OoooOOo)) {
                        e.this.o000oOoO.setVisibility(GONE);
                    } else if (newProgress > 90) {
                        e.this.o000oOoO.setVisibility(INVISIBLE);
                    } else {
                        if (e.this.o000oOoO.getVisibility() == INVISIBLE) {
                            e.this.o000oOoO.setVisibility(VISIBLE);
                        }
                        e.this.o000oOoO.setProgress(newProgress);
                    }
                }

                // The proxy's return value tells WebView whether the prompt was handled.
                public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                    return e.this.OoooOo0.OooO0O0(e.this, url, message, defaultValue, result);
                }
            });
        }
    }

    /**
     * Passing null removes the client. Otherwise each callback consults OoooOoO first and falls
     * back to the default WebViewClient behaviour when the proxy returns false.
     */
    public void setWebClientProxy(OooOO0O_2 proxy) {
        this.OoooOoO = proxy;
        if (proxy == null) {
            this.OoooOOO.setWebViewClient(null);
        } else {
            this.OoooOOO.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // True from the proxy stops WebView from loading url itself.
                    if (e.this.OoooOoO.OooO(e.this, url)) {
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Nullable
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    // A null response from the proxy lets WebView fetch the URL normally.
                    return e.this.OoooOoO.a(view, url);
                }

                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // When the proxy declines, the default handler runs, which cancels the load.
                    if (!e.this.OoooOoO.OooO0o0(e.this, handler, error)) {
                        super.onReceivedSslError(view, handler, error);
                    }
                }

                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    if (!e.this.OoooOoO.OooO0o(e.this, errorCode, description, failingUrl)) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }
                }

                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (!e.this.OoooOoO.OooO0oo(e.this, url)) {
                        super.onPageFinished(view, url);
                    }
                }

                public void onPageFinished(WebView view, String url) {
                    if (!e.this.OoooOoO.OooO0oO(e.this, url)) {
                        super.onPageFinished(view, url);
                    }
                }
            });
        }
    }

    public void setWebEventProxy(OooOOO0_2 listener) {
        this.OoooOoo = listener;
    }

    /**
     * Debounces taps: the tapped view is disabled at once and re-enabled 256 ms later on the main
     * handler, so a quick second tap is not delivered. Without an event proxy nothing happens, not
     * even the disabling.
     */
    public OnClickListener Ooooo0o = new OnClickListener() {
        public void onClick(final View v) {
            final OooOOO0_2 listener = e.this.OoooOoo;
            if (listener != null) {
                v.setEnabled(false);
                e.OooooOO.postDelayed(new Runnable() {
                    public void run() {
                        v.setEnabled(true);
                    }
                }, 256);
                if (v == e.this.OoooO0O) {
                    listener.OooO0OO(e.this);
                } else if (v == e.this.OoooOO0) {
                    listener.OooO0Oo(e.this);
                }
            }
        }
    };

    /**
     * Static accessors that return a given instance's proxies, options and child views.
     */
    public static OooOO0O_2 OooOOOo(e browserView) {
        return browserView.OoooOoO;
    }

    public static OooOO0_2 OooOOOO(e browserView) {
        return browserView.OoooOo0;
    }

    public static OooO_2 OooOOO0(e browserView) {
        return browserView.OoooOOo;
    }

    public static ProgressBar OooOOO(e browserView) {
        return browserView.o000oOoO;
    }

    public static ImageView OooOO0O(e browserView) {
        return browserView.OoooOO0;
    }

    public static ImageView OooO0oo(e browserView) {
        return browserView.OoooO0O;
    }

    public static OooOOO0_2 OooO0OO(e browserView) {
        return browserView.OoooOoo;
    }

    public static Handler OooO0O0() {
        return OooooOO;
    }

}
