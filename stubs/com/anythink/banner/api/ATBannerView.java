// Stand-in for the TopOn (AnyThink) ad SDK: a banner view. loadAd() fills one placeholder banner
// inside this view (sized by the "key_width"/"key_height" extras) and reports loaded, then shown;
// a tap on it reports a click, its close button removes it and reports close.
package com.anythink.banner.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.core.standin.StandIn;

import java.util.HashMap;
import java.util.Map;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private ATAdSourceStatusListener sourceListener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public ATBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceListener = listener;
    }

    public void setLocalExtra(Map<String, Object> map) {
        localExtra.putAll(map);
    }

    /**
     * Fills only once. The real SDK can auto-refresh a banner, but here onBannerAutoRefreshed and
     * onBannerAutoRefreshFail never fire.
     */
    public void loadAd() {
        StandIn.load(placementId, "Banner", sourceListener, new StandIn.LoadResult() {
            @Override
            public void onLoaded(ATAdInfo info) {
                if (destroyed) return;
                removeAllViews();
                float density = getResources().getDisplayMetrics().density;
                addView(StandIn.placeholder(getContext(), "广告 (banner)", "×", v -> {
                            if (listener != null) listener.onBannerClicked(info);
                        }, v -> {
                            removeAllViews();
                            if (listener != null) listener.onBannerClose(info);
                        }),
                        new LayoutParams(StandIn.size(localExtra, "key_width", ViewGroup.LayoutParams.MATCH_PARENT),
                                StandIn.size(localExtra, "key_height", (int) (50 * density))));
                if (listener != null) {
                    listener.onBannerLoaded();
                    listener.onBannerShow(info);
                }
            }

            @Override
            public void onFailed(AdError error) {
                if (!destroyed && listener != null) listener.onBannerFailed(error);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
        listener = null;
        sourceListener = null;
    }
}
