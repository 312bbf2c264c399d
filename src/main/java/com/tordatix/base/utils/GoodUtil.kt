/*
 * Observes a lifecycle owner, opens the app detail page on onCreate, and treats the next pause and
 * resume as leaving and returning. Only a return after more than backTime marks the review done
 * and runs action.
 */
package com.tordatix.base.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.log.KLog
import com.tordatix.utils.sp.spPutBoolean
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

// 跳转应用详情页求好评；离开超过 backTime 后再回来才算好评完成
class GoodUtil(
    private val action: () -> Unit,
) : BaseViewModel() {

    /**
     * Set by the pause that follows the launch, and read and cleared by the next resume.
     */
    private var isGood: Boolean = false
    /**
     * True only between onCreate and the next resume, so later pauses do not restart the timer.
     */
    private var isGoodIntent: Boolean = false
    private var startTime: Long = 0
    private val backTime = 10 * 1000L //10s


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        isGoodIntent = true
        BasicUtil.launchAppDetail()
        viewModelScope.launch(block = GoodOnCreate())
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        KLog.i("onPause isGood:${isGood} isGoodIntent:${isGoodIntent}")
        if (isGoodIntent) {
            isGood = true
            startTime = System.currentTimeMillis()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        KLog.i("onResume isGood:${isGood} isGoodIntent:${isGoodIntent}")
        if (!isGood) {
            return
        }
        isGood = false
        isGoodIntent = false
        // For example, with a pause at 0 ms and a resume at 12000 ms, 12000 > 10000, so the flag
        // is saved and action runs; exactly 10000 ms does not count.
        val isMax = (System.currentTimeMillis() - startTime) > backTime
        if (isMax) {
            KLog.i("time over 10 second")
            spPutBoolean("com.tordatix.commonKEY_IS_GOOD", true)
            action.invoke()
        } else {
            KLog.i("time not over 10 second")
            toast("还没有给好评哦！")
        }
    }
}
