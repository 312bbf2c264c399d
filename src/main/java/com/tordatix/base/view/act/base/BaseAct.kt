package com.tordatix.base.view.act.base

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.tordatix.base.utils.BaseActManager
import com.tordatix.base.view.vm.CommonShareVM
import com.tordatix.basic.act.BasePageStateAct
import com.tordatix.utils.ActivityManager
import java.lang.ref.WeakReference

open class BaseAct : BasePageStateAct(){
    // 沉浸式状态栏
    private fun setStatus() {
        ImmersionBar.with(this).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManager.addActivity(this)
        setStatus()
        // Every registered create observer runs for each activity after the status bar is set, so
        // hooks such as the screen-capture flag apply to all subclasses.
        BaseActManager.observerCreate.forEach {
            it(this)
        }
    }

    override fun onDestroy() {
        ActivityManager.removeActivity(this)
        super.onDestroy()
    }

    /**
     * The page name the ad helpers log.
     */
    override fun getPageName(): String = javaClass.simpleName

    /**
     * Whether this page may show the hot-start and back-from-another-page interstitials.
     */
    open fun isAdInsertAd(): Boolean = true

    /**
     * Called on resume after a hot start's splash closed (CommonShareVM.adInsertFromHot).
     */
    open fun onAdInsertFromHot() {
    }

    /**
     * Called on resume when another of the app's pages was in front since this page was last.
     */
    open fun onAdInsertFromOtherActResume() {
    }

    private var isFirstResume = true

    override fun onResume() {
        super.onResume()
        val previous = lastResumed?.get()
        lastResumed = WeakReference(this)
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        val fromHot = CommonShareVM.adInsertFromHot.value == true
        if (fromHot) {
            CommonShareVM.adInsertFromHot.value = false
        }
        if (!isAdInsertAd()) return
        if (fromHot) {
            onAdInsertFromHot()
        } else if (previous != null && previous !== this) {
            onAdInsertFromOtherActResume()
        }
    }

    companion object {
        /** The page resumed last: the one on screen while the app is in front. */
        var lastResumed: WeakReference<BaseAct>? = null
            private set
    }
}
