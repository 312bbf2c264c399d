package com.tordatix.basic.listener;

import com.tordatix.basic.enums.PageState;

/**
 * A page that the ad helpers ask for its name and whether it is in front. Written in Java so that
 * Kotlin callers can read the state both as getPageState() and as pageState.
 */
public interface PageStateProvider {
    String getPageName();

    /**
     * The value changes with onResume and onPause, so read it at the time of use.
     */
    PageState getPageState();
}
