// Stand-in for the TopOn (AnyThink) ad SDK: auto-loaded interstitials. show() lays a placeholder
// over the activity: it reports show and video start at once, video end after StandIn.PLAY_MS,
// a click on its body, and close when its close button is tapped; then the next ad loads.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.standin.AutoPool;
import com.anythink.core.standin.StandIn;

import java.util.List;

public class ATInterstitialAutoAd {
    private static final AutoPool POOL = new AutoPool("Interstitial");

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        POOL.init(placementIds, new AutoPool.Events() {
            @Override
            public void loaded(String placementId) {
                if (listener != null) listener.onInterstitialAutoLoaded(placementId);
            }

            @Override
            public void failed(String placementId, AdError error) {
                if (listener != null) listener.onInterstitialAutoLoadFail(placementId, error);
            }
        });
    }

    public static void addPlacementId(String... placementIds) {
        for (String id : placementIds) POOL.add(id);
    }

    public static void removePlacementId(String... placementIds) {
        for (String id : placementIds) POOL.remove(id);
    }

    public static boolean isAdReady(String placementId) {
        return POOL.isReady(placementId);
    }

    public static List<ATAdInfo> checkValidAdCaches(String placementId) {
        return POOL.caches(placementId);
    }

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return new ATAdStatusInfo(POOL.isLoading(placementId), POOL.isReady(placementId), POOL.peek(placementId));
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        ATAdInfo info = POOL.take(placementId);
        if (info == null) {
            if (listener != null) listener.onInterstitialAdVideoError(new AdError("4001", "no ad ready for " + placementId));
            return;
        }
        boolean[] closed = {false};
        FrameLayout[] box = new FrameLayout[1];
        box[0] = StandIn.showFullScreen(activity, "广告 (interstitial)", v -> {
            if (listener != null) listener.onInterstitialAdClicked(info);
        }, v -> {
            if (closed[0]) return;
            closed[0] = true;
            StandIn.remove(box[0]);
            if (listener != null) listener.onInterstitialAdClose(info);
            POOL.reload(placementId);
        });
        if (listener != null) {
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdVideoStart(info);
        }
        StandIn.MAIN.postDelayed(() -> {
            if (!closed[0] && listener != null) listener.onInterstitialAdVideoEnd(info);
        }, StandIn.PLAY_MS);
    }
}
