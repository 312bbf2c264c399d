// Stand-in for the TopOn (AnyThink) ad SDK: the loader of a native placement. Each makeAdRequest()
// fills one NativeAd into the cache and reports onNativeAdLoaded; getNativeAd() takes it out.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.standin.StandIn;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private final String placementId;
    private ATNativeNetworkListener listener;
    private ATAdSourceStatusListener sourceListener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private final ArrayDeque<NativeAd> cache = new ArrayDeque<>();
    private int loading;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> map) {
        localExtra.putAll(map);
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceListener = listener;
    }

    public void makeAdRequest() {
        loading++;
        StandIn.load(placementId, "Native", sourceListener, new StandIn.LoadResult() {
            @Override
            public void onLoaded(ATAdInfo info) {
                loading--;
                cache.add(new NativeAd(info));
                if (listener != null) listener.onNativeAdLoaded();
            }

            @Override
            public void onFailed(AdError error) {
                loading--;
                if (listener != null) listener.onNativeAdLoadFail(error);
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading > 0, !cache.isEmpty(), null);
    }

    public NativeAd getNativeAd() {
        return cache.poll();
    }
}
