// Stand-in for the TopOn (AnyThink) ad SDK: one filled native ad. renderAdContainer() puts the
// placeholder into the container; prepare() reports the impression; a tap reports a click and its
// close button reaches the dislike listener.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.standin.StandIn;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private View placeholder;
    private boolean destroyed;

    public NativeAd(ATAdInfo info) {
        this.info = info;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public ATNativeMaterial getAdMaterial() {
        return new ATNativeMaterial("广告", "placeholder native ad");
    }

    /** The placeholder is a template ad: it renders itself into the container. */
    public boolean isNativeExpress() {
        return true;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        StandIn.remove(placeholder);
        placeholder = StandIn.placeholder(view.getContext(), "广告 (native)", "×", v -> {
            if (eventListener != null) eventListener.onAdClicked(view, info);
        }, v -> {
            if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, info);
        });
        float density = view.getResources().getDisplayMetrics().density;
        view.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (120 * density)));
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        if (placeholder == null) renderAdContainer(view, null);
        StandIn.MAIN.post(() -> {
            if (!destroyed && eventListener != null) eventListener.onAdImpressed(view, info);
        });
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destory() {
        destroyed = true;
        StandIn.remove(placeholder);
        placeholder = null;
    }
}
