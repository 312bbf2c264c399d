package com.tordatix.basic.enums

/**
 * Whether a page is the one the user sees (resumed) or not.
 */
enum class PageState {
    /**
     * A paused but still visible page counts as BACKGROUND.
     */
    FOREGROUND,
    BACKGROUND
}
