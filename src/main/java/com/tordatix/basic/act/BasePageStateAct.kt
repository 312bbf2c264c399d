package com.tordatix.basic.act

import androidx.appcompat.app.AppCompatActivity
import com.tordatix.basic.enums.PageState
import com.tordatix.basic.listener.PageStateProvider

/**
 * Activity that knows whether it is in front: FOREGROUND from onResume to onPause.
 */
abstract class BasePageStateAct : AppCompatActivity(), PageStateProvider {
    /**
     * The state starts as BACKGROUND, so a page is never reported in front before its first
     * onResume.
     */
    private var state: PageState = PageState.BACKGROUND

    override fun getPageState(): PageState = state

    override fun onResume() {
        super.onResume()
        state = PageState.FOREGROUND
    }

    override fun onPause() {
        // The state is set before super.onPause, so anything called during the pause already sees
        // BACKGROUND.
        state = PageState.BACKGROUND
        super.onPause()
    }
}
