// Stand-in for the TopOn (AnyThink) ad SDK, not part of its API: the auto-loading cache behind
// ATInterstitialAutoAd and ATRewardVideoAutoAd. Each registered placement keeps one ready ad and
// loads the next one after the shown ad is closed.
package com.anythink.core.standin;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AutoPool {
    public interface Events {
        void loaded(String placementId);

        void failed(String placementId, AdError error);
    }

    private final String format;
    private final Set<String> placements = new LinkedHashSet<>();
    private final Set<String> loading = new HashSet<>();
    private final Map<String, ATAdInfo> ready = new HashMap<>();
    private Events events;

    public AutoPool(String format) {
        this.format = format;
    }

    public void init(String[] placementIds, Events events) {
        this.events = events;
        for (String id : placementIds) add(id);
    }

    public void add(String placementId) {
        placements.add(placementId);
        load(placementId);
    }

    public void remove(String placementId) {
        placements.remove(placementId);
        ready.remove(placementId);
    }

    public boolean isReady(String placementId) {
        return ready.containsKey(placementId);
    }

    public boolean isLoading(String placementId) {
        return loading.contains(placementId);
    }

    public ATAdInfo peek(String placementId) {
        return ready.get(placementId);
    }

    public List<ATAdInfo> caches(String placementId) {
        List<ATAdInfo> list = new ArrayList<>();
        if (ready.containsKey(placementId)) list.add(ready.get(placementId));
        return list;
    }

    /** Takes the ready ad out of the cache for showing; null when there is none. */
    public ATAdInfo take(String placementId) {
        return ready.remove(placementId);
    }

    /** Called once a shown ad is closed: a registered placement loads its next ad. */
    public void reload(String placementId) {
        if (placements.contains(placementId)) load(placementId);
    }

    private void load(String placementId) {
        if (ready.containsKey(placementId) || !loading.add(placementId)) return;
        StandIn.load(placementId, format, null, new StandIn.LoadResult() {
            @Override
            public void onLoaded(ATAdInfo info) {
                loading.remove(placementId);
                if (!placements.contains(placementId)) return;
                ready.put(placementId, info);
                if (events != null) events.loaded(placementId);
            }

            @Override
            public void onFailed(AdError error) {
                loading.remove(placementId);
                if (events != null) events.failed(placementId, error);
            }
        });
    }
}
