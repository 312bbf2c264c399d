// Stand-in for the TopOn (AnyThink) ad SDK: auto-loaded rewarded videos. show() lays a placeholder
// over the activity: play start at once, play end and the reward after StandIn.PLAY_MS, a click on
// its body, and close when its close button is tapped (before the end: no reward); then the next
// ad loads.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.standin.AutoPool;
import com.anythink.core.standin.StandIn;

public class ATRewardVideoAutoAd {
    private static final AutoPool POOL = new AutoPool("RewardedVideo");

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        POOL.init(placementIds, new AutoPool.Events() {
            @Override
            public void loaded(String placementId) {
                if (listener != null) listener.onRewardVideoAutoLoaded(placementId);
            }

            @Override
            public void failed(String placementId, AdError error) {
                if (listener != null) listener.onRewardVideoAutoLoadFail(placementId, error);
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

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        ATAdInfo info = POOL.take(placementId);
        if (info == null) {
            if (listener != null) listener.onRewardedVideoAdPlayFailed(new AdError("4001", "no ad ready for " + placementId), null);
            return;
        }
        boolean[] closed = {false};
        FrameLayout[] box = new FrameLayout[1];
        box[0] = StandIn.showFullScreen(activity, "广告 (rewarded video)", v -> {
            if (listener != null) listener.onRewardedVideoAdPlayClicked(info);
        }, v -> {
            if (closed[0]) return;
            closed[0] = true;
            StandIn.remove(box[0]);
            if (listener != null) listener.onRewardedVideoAdClosed(info);
            POOL.reload(placementId);
        });
        if (listener != null) listener.onRewardedVideoAdPlayStart(info);
        StandIn.MAIN.postDelayed(() -> {
            if (closed[0] || listener == null) return;
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
        }, StandIn.PLAY_MS);
    }
}
