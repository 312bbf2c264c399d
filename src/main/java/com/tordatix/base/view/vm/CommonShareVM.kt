package com.tordatix.base.view.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel

/**
 * State shared between pages.
 */
object CommonShareVM : BaseViewModel() {
    /**
     * Set when a hot start's splash closes; the page resumed next shows the hot-start interstitial.
     */
    val adInsertFromHot = MutableLiveData<Boolean>(false)
}
