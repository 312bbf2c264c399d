// Stand-in for the TopOn (AnyThink) ad SDK: a splash ad. loadAd() fills one placeholder ad
// (onAdLoaded, or onNoAdError); show() puts it into the container (the activity window when the
// container is null) and reports onAdShow; a tap on it reports onAdClick; its skip button, or the
// end of a StandIn.PLAY_MS countdown, removes it and reports onAdDismiss.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.core.standin.StandIn;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATAdSourceStatusListener sourceListener;
    private ATAdInfo ready;
    private boolean loading;

    /**
     * fetchAdTimeout is ignored in this stub, so a load never times out: onAdLoadTimeout never
     * fires and onAdLoaded always gets false, unlike TopOn, which gives up on a load that outlasts
     * it.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> map) {
        localExtra.putAll(map);
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceListener = listener;
    }

    public boolean isAdReady() {
        return ready != null;
    }

    public void loadAd() {
        if (loading) return;
        loading = true;
        StandIn.load(placementId, "Splash", sourceListener, new StandIn.LoadResult() {
            @Override
            public void onLoaded(ATAdInfo info) {
                loading = false;
                ready = info;
                if (listener != null) listener.onAdLoaded(false);
            }

            @Override
            public void onFailed(AdError error) {
                loading = false;
                if (listener != null) listener.onNoAdError(error);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = ready;
        if (info == null || (activity == null && container == null)) return;
        ready = null;
        boolean[] dismissed = {false};
        FrameLayout[] box = new FrameLayout[1];
        Context context = container != null ? container.getContext() : activity;
        box[0] = StandIn.placeholder(context, "广告 (splash)", "跳过", v -> {
            if (listener != null) listener.onAdClick(info);
        }, v -> dismiss(box[0], dismissed, info, ATSplashAdExtraInfo.DISMISS_TYPE_SKIP));
        if (container != null) {
            container.addView(box[0], new ViewGroup.LayoutParams(
                    StandIn.size(localExtra, "key_width", ViewGroup.LayoutParams.MATCH_PARENT),
                    StandIn.size(localExtra, "key_height", ViewGroup.LayoutParams.MATCH_PARENT)));
        } else {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(box[0], new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (listener != null) listener.onAdShow(info);
        StandIn.MAIN.postDelayed(() -> dismiss(box[0], dismissed, info, ATSplashAdExtraInfo.DISMISS_TYPE_TIMEOVER),
                StandIn.PLAY_MS);
    }

    private void dismiss(FrameLayout box, boolean[] dismissed, ATAdInfo info, int type) {
        if (dismissed[0]) return;
        dismissed[0] = true;
        StandIn.remove(box);
        if (listener != null) listener.onAdDismiss(info, new ATSplashAdExtraInfo(type));
    }
}
