package com.tordatix.coin.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.dto.FeedDto
import com.tordatix.coin.event.AccessSampleEvent
import com.tordatix.coin.ui.dialog.SampleSelectDialog
import com.tordatix.utils.toast

/**
 * The practice screen: the test type and its settings, picked with SampleSelectDialog; start
 * hands them to the accessibility service (AccessSampleEvent) as a one-step task.
 */
class SampleVM : BaseViewModel() {
    /**
     * These three callbacks must be set by the screen before any click handler here runs.
     */
    lateinit var actionAct: () -> FragmentActivity
    lateinit var actionPermission: () -> Unit
    lateinit var actionAccTypeChange: (Int) -> Unit

    /** Taps counted by the click test. */
    var count = 0

    /**
     * Type ids 1 to 5 come from clickType; 1 matches the initial typeName 点击.
     */
    private var type = 1
    val typeName = MutableLiveData("点击")
    val delayTime = MutableLiveData(100L)
    val loopSize = MutableLiveData(10L)
    val longClickTime = MutableLiveData(1000L)

    private fun select(title: String, data: List<FeedDto>, action: (FeedDto) -> Unit) {
        SampleSelectDialog().show(actionAct(), title, data, action)
    }

    fun clickType() {
        val types = listOf(FeedDto("点击", 1), FeedDto("双击", 2), FeedDto("长按", 3), FeedDto("滑动", 4), FeedDto("同时多点", 5))
        select("测试类型", types) {
            type = it.type
            typeName.value = it.desc
            actionAccTypeChange(it.type)
        }
    }

    fun clickDelay() {
        // The FeedDto type field carries the number itself, so picking 200毫秒 stores 200.
        select("间隔时间", listOf(50, 100, 200, 500, 1000).map { FeedDto("${it}毫秒", it) }) { delayTime.value = it.type.toLong() }
    }

    fun clickLoopSize() {
        select("执行次数", listOf(1, 5, 10, 20, 50).map { FeedDto("${it}次", it) }) { loopSize.value = it.type.toLong() }
    }

    /** Press time of the long-press test, swipe time of the swipe test. */
    fun clickLongClickTime() {
        select("时长", listOf(300, 500, 1000, 2000).map { FeedDto("${it}毫秒", it) }) { longClickTime.value = it.type.toLong() }
    }

    fun clickStart() {
        // Nothing would receive the event without the accessibility service, so permission is
        // asked for first.
        if (!ShareVM.checkPermission()) {
            actionPermission()
            return
        }
        // Null values fall back to 1 run, 1000 ms and 100 ms. The run count's fallback of 1
        // differs from its initial 10.
        BasicUtil.postEvent(
            AccessSampleEvent(type, loopSize.value ?: 1L, longClickTime.value ?: 1000L, delayTime.value ?: 100L)
        )
        toast("把悬浮点拖到测试区域,再点悬浮窗的开始")
    }
}
