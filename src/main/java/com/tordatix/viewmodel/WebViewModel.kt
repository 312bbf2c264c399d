package com.tordatix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel

/**
 * The title bar of WebAct, bound by act_web: hidden or not, title text and colour, back icon.
 */
class WebViewModel : BaseViewModel() {
    val goneTitle = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val titleColor = MutableLiveData<Int>()
    val backRes = MutableLiveData<Int>()
}
