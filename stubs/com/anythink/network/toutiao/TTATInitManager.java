// Stand-in for the TopOn (AnyThink) adapter of the Pangle (CSJ) network: holds the direct-download switch.
package com.anythink.network.toutiao;

public class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();
    private boolean openDirectDownload;

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setIsOpenDirectDownload(boolean open) {
        openDirectDownload = open;
    }

    public boolean isOpenDirectDownload() {
        return openDirectDownload;
    }
}
