// Stand-in for the TopOn (AnyThink) ad SDK: what one filled placeholder ad reports about itself.
// The placeholder is not sold by any network, so its eCPM is 0.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    public static final String NETWORK_NAME = "StandIn";
    private final String placementId;
    private final String format;
    private final String showId = UUID.randomUUID().toString();
    private final String requestId = UUID.randomUUID().toString();
    private final String channel = ATSDK.getChannel();

    public ATAdInfo(String placementId, String format) {
        this.placementId = placementId;
        this.format = format;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getFormat() {
        return format;
    }

    public String getShowId() {
        return showId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getChannel() {
        return channel;
    }

    public String getNetworkName() {
        return NETWORK_NAME;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getAdsourceId() {
        return "0";
    }

    public double getEcpm() {
        return 0.0;
    }

    /**
     * The currency is ignored and the result is always 0. The real SDK converts the eCPM into the
     * currency asked for.
     */
    public double getEcpmWithCurrency(String currency) {
        return 0.0;
    }

    /** 1 for a header-bidding source, 0 otherwise. */
    public int isHeaderBiddingAdsource() {
        return 0;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placement=" + placementId + ", format=" + format + ", network=" + NETWORK_NAME
                + ", showId=" + showId + ", ecpm=0.0}";
    }
}
