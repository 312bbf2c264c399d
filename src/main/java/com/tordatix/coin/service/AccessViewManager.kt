package com.tordatix.coin.service

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.constant.AccessType
import com.tordatix.coin.databinding.ViewAccessRecordBinding
import com.tordatix.coin.databinding.ViewAccessRecordStopBinding
import com.tordatix.coin.databinding.ViewSuspendBinding
import com.tordatix.coin.db.AccessItemDB
import com.tordatix.coin.db.DoubleClickDB
import com.tordatix.coin.db.IdelDB
import com.tordatix.coin.db.LongClickDB
import com.tordatix.coin.db.MoveDB
import com.tordatix.coin.db.RecordMoveDB
import com.tordatix.coin.db.SingleClickDB
import com.tordatix.coin.db.WhileClickDB
import com.tordatix.coin.dto.AccessClickDTO
import com.tordatix.coin.dto.AccessDTO
import com.tordatix.coin.dto.AccessLongClickDTO
import com.tordatix.coin.dto.AccessRecordMoveDTO
import com.tordatix.coin.dto.TaskItemDTO
import com.tordatix.coin.event.AccessSampleEvent
import com.tordatix.coin.event.SaveSuccessEvent
import com.tordatix.coin.event.TaskEvent
import com.tordatix.coin.ui.act.SettingAct
import com.tordatix.coin.ui.act.TaskAct
import com.tordatix.coin.ui.view.AccessItemClickInfoView
import com.tordatix.coin.ui.view.AccessItemClickView
import com.tordatix.coin.ui.view.AccessItemIdelInfoView
import com.tordatix.coin.ui.view.AccessItemIdelView
import com.tordatix.coin.ui.view.AccessItemMoveView
import com.tordatix.coin.ui.view.AccessItemRecordMoveView
import com.tordatix.coin.ui.view.AccessLongClickView
import com.tordatix.coin.ui.view.AccessMoveInfoView
import com.tordatix.coin.ui.view.AccessNotificationView
import com.tordatix.coin.ui.view.AccessTypeView
import com.tordatix.coin.ui.view.MoveLineView
import com.tordatix.ui.view.suspend.SuspendWindowVM
import com.tordatix.ui.view.suspend.SuspendWindowViewTouchListener
import com.tordatix.ui.view.suspend.WorkAccessibilityService
import com.tordatix.ui.view.suspend.utils.AccessibilityGesture
import com.tordatix.ui.view.suspend.utils.AccessibilityGesture.CustomGesturePoint
import com.tordatix.ui.view.suspend.view.PathOverlayView
import com.tordatix.ui.view.suspend.view.SuspendFrameLayout
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.startAct
import com.tordatix.utils.toast
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import org.litepal.LitePal
import kotlin.random.Random

/**
 * The task being built or run: its steps (AccessDTO) with their point windows on the screen of
 * the accessibility service, the editors of their parameters, saving and loading through
 * LitePal, gesture recording, and the run loop.
 *
 * A task's rows all carry the task id in viewId; a step is known by AccessDTO.id while it is
 * on screen and by its index in the tables.
 */
object AccessViewManager {
    /** Pixels a tap may move either way while the anti-cheat switch of CheckAct is on. */
    const val RANDOM_SIZE = 10
    const val CHECK_RANDOM = "CHECK_RANDOM"

    private var service: WorkAccessibilityService<*>? = null
    private val list = mutableListOf<AccessDTO>()
    private var taskId = -1L
    private var createTime = 0L
    var taskName = ""
        private set
    private var lastId = 0L
    private val scope = MainScope()
    private var job: Job? = null
    val isRunning = MutableLiveData(false)
    private var isHide = false
    private var pathView: PathOverlayView? = null
    private val recordViews = mutableListOf<View>()

    fun attach(s: WorkAccessibilityService<*>) {
        service = s
    }

    fun detach() {
        clear()
        stopRecord()
        service = null
    }

    fun isEmpty() = list.isEmpty()

    fun taskItems(): MutableList<Any?> =
        list.sortedBy { it.index }.map { TaskItemDTO(it.index, it.id, it.type) }.toMutableList()

    // ---------------------------------------------------------------- windows

    private val context: Context get() = service!!
    private val windowManager: WindowManager get() = service!!.getWindowManager()

    private fun params(touchable: Boolean, full: Boolean, focusable: Boolean = false) =
        service!!.getWindowsLayoutParams().apply {
            gravity = Gravity.TOP or Gravity.START
            flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                    (if (focusable) 0 else WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) or
                    (if (touchable) 0 else WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            if (full) {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }

    private fun addWindow(v: View, wl: WindowManager.LayoutParams): View {
        windowManager.addView(v, wl)
        return v
    }

    private fun removeWindow(v: View) {
        if (v.parent != null) windowManager.removeView(v)
    }

    /** Screen point at the centre of a point window. */
    private fun center(v: View): Point {
        val wl = v.layoutParams as WindowManager.LayoutParams
        return Point(wl.x + v.measuredWidth / 2, wl.y + v.measuredHeight / 2)
    }

    /** A draggable window holding a point mark, centred on (x, y). */
    private fun pointWindow(mark: View, x: Int, y: Int, onMove: () -> Unit): View {
        val frame = SuspendFrameLayout(context).apply {
            actionSkip = { false }
            addView(mark)
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
        val wl = params(touchable = true, full = false)
        wl.x = x - frame.measuredWidth / 2
        wl.y = y - frame.measuredHeight / 2
        frame.setOnTouchListener(SuspendWindowViewTouchListener(wl, windowManager) { _, _ -> frame.post(onMove) })
        frame.visibility = if (isHide) View.GONE else View.VISIBLE
        return addWindow(frame, wl)
    }

    private fun mark(dto: AccessDTO, i: Int): View = when (dto.type) {
        AccessType.MOVE, AccessType.WHILE_CLICK -> AccessItemMoveView(context).apply {
            viewId = dto.id
            setIndex(dto.index, if (i == 0) "A" else "B")
            actionItemClick = ::edit
        }
        AccessType.RECORD_MOVE -> AccessItemRecordMoveView(context).apply {
            viewId = dto.id
            setIndex(dto.index)
            actionItemClick = ::edit
        }
        AccessType.IDLE -> AccessItemIdelView(context).apply {
            viewId = dto.id
            setIndex(dto.index)
            actionItemClick = ::edit
        }
        else -> AccessItemClickView(context).apply {
            viewId = dto.id
            setIndex(dto.index)
            actionItemClick = ::edit
        }
    }

    /** Point windows of a step come first in its views, the line of a swipe last. */
    private fun showViews(dto: AccessDTO, points: List<Point>) {
        val line = if (dto.type == AccessType.MOVE) {
            MoveLineView(context).also { addWindow(it, params(touchable = false, full = true)) }
        } else null
        dto.views = points.mapIndexed { i, p -> pointWindow(mark(dto, i), p.x, p.y) { updateLine(dto) } }.toMutableList()
        line?.let {
            dto.views.add(it)
            updateLine(dto)
        }
    }

    private fun updateLine(dto: AccessDTO) {
        val line = dto.views.lastOrNull() as? MoveLineView ?: return
        line.update(center(dto.views[0]), center(dto.views[1]))
    }

    private fun points(dto: AccessDTO) = dto.views.filter { it !is MoveLineView }.map(::center)

    private fun select(dto: AccessDTO, select: Boolean) {
        dto.views.forEach {
            when (val v = (it as? ViewGroup)?.getChildAt(0)) {
                is AccessItemClickView -> v.setImageSelect(select)
                is AccessItemMoveView -> v.setImageSelect(select)
                is AccessItemIdelView -> v.setImageSelect(select)
            }
        }
    }

    // ---------------------------------------------------------------- steps

    private fun find(viewId: Long) = list.firstOrNull { it.id == viewId }

    private fun nextId(): Long {
        lastId = maxOf(System.currentTimeMillis(), lastId + 1)
        return lastId
    }

    private fun defaultPoints(type: Int): List<Point> {
        val dm = context.resources.displayMetrics
        val w = dm.widthPixels
        val h = dm.heightPixels
        return when (type) {
            AccessType.MOVE -> listOf(Point(w / 2, h * 2 / 3), Point(w / 2, h / 3))
            AccessType.WHILE_CLICK -> listOf(Point(w / 3, h / 2), Point(w * 2 / 3, h / 2))
            else -> listOf(Point(w / 2, h / 2))
        }
    }

    private fun put(type: Int, index: Int, points: List<Point>, build: AccessDTO.() -> Unit): AccessDTO {
        val dto = AccessDTO(mutableListOf(), type, index, nextId(), AccessClickDTO())
        when (type) {
            AccessType.LONG_CLICK -> dto.longClickInfo = AccessLongClickDTO()
            AccessType.MOVE -> dto.longClickInfo = AccessLongClickDTO(delayTime = 1000L)
            AccessType.RECORD_MOVE -> dto.recordInfo = AccessRecordMoveDTO(id = dto.id)
            AccessType.IDLE -> dto.idelTime = 100L
        }
        dto.build()
        showViews(dto, points)
        list.add(dto)
        return dto
    }

    /** Adds a step at the end of the task and tells TaskAct's list (TaskEvent). */
    fun addStep(type: Int, points: List<Point>? = null, build: AccessDTO.() -> Unit = {}): AccessDTO? {
        if (service == null) return null
        val index = (list.maxOfOrNull { it.index } ?: 0) + 1
        val dto = put(type, index, points ?: defaultPoints(type), build)
        BasicUtil.postEvent(TaskEvent(type, dto.id, dto.index))
        return dto
    }

    fun removeItemViewIndex(index: Int) {
        list.filter { it.index == index }.forEach {
            it.views.forEach(::removeWindow)
            list.remove(it)
        }
    }

    /** Stops the run and takes every step off the screen. */
    fun clear() {
        stop()
        list.forEach { it.views.forEach(::removeWindow) }
        list.clear()
    }

    /** The steps on screen become a new task when saved. */
    fun newTask() {
        taskId = -1L
        taskName = ""
        createTime = 0L
    }

    fun switchHide(): Boolean {
        isHide = !isHide
        list.forEach { dto -> dto.views.forEach { it.visibility = if (isHide) View.GONE else View.VISIBLE } }
        return isHide
    }

    // ---------------------------------------------------------------- editors

    fun addTypeView() {
        if (service == null) return
        val v = AccessTypeView(context)
        v.actionSingleClick = { addStep(AccessType.CLICK) }
        v.actionDoubleClick = { addStep(AccessType.DOUBLE_CLICK) }
        v.actionLongClick = { addStep(AccessType.LONG_CLICK) }
        v.actionMove = { addStep(AccessType.MOVE) }
        v.actionWhileClicking = { addStep(AccessType.WHILE_CLICK) }
        v.actionRecordMove = { startRecord() }
        v.actionIdle = { addStep(AccessType.IDLE) }
        v.addRemove { removeWindow(v) }
        addWindow(v, params(touchable = true, full = true))
    }

    /** Opens the editor of a step, as TaskAct's edit button does. */
    fun edit(viewId: Long) {
        val dto = find(viewId) ?: return
        val title = AccessType.getName(dto.type) + "设置"
        when (dto.type) {
            AccessType.CLICK, AccessType.DOUBLE_CLICK -> addClickInfoView(viewId, title)
            AccessType.LONG_CLICK -> addLongClickInfoView(viewId, title)
            AccessType.MOVE -> addMoveInfoView(viewId, title)
            AccessType.WHILE_CLICK -> addWhileClickView(viewId, title)
            AccessType.RECORD_MOVE -> addRecordMoveInfoView(viewId, title)
            AccessType.IDLE -> addIdelInfoView(viewId, title)
        }
    }

    /** Shows an editor over the whole screen; it can take the keyboard. */
    private fun editor(v: View, dto: AccessDTO): () -> Unit {
        select(dto, true)
        addWindow(v, params(touchable = true, full = true, focusable = true))
        return {
            select(dto, false)
            removeWindow(v)
        }
    }

    fun addClickInfoView(viewId: Long, title: String) {
        val dto = find(viewId) ?: return
        AccessItemClickInfoView(context).apply {
            setTitle(title)
            setInfo(dto.clickInfo.delayTime, dto.clickInfo.loopSize)
            actionDescInfo = { time, size -> dto.clickInfo = AccessClickDTO(time, size) }
            addRemove(editor(this, dto))
        }
    }

    fun addWhileClickView(viewId: Long, title: String) = addClickInfoView(viewId, title)

    fun addRecordMoveInfoView(viewId: Long, title: String) {
        val dto = find(viewId) ?: return
        val info = dto.recordInfo ?: return
        AccessItemClickInfoView(context).apply {
            setTitle(title)
            setInfo(info.delayTime, info.loopSize)
            actionDescInfo = { time, size ->
                info.delayTime = time
                info.loopSize = size
            }
            addRemove(editor(this, dto))
        }
    }

    fun addLongClickInfoView(viewId: Long, title: String) {
        val dto = find(viewId) ?: return
        val info = dto.longClickInfo ?: return
        AccessLongClickView(context).apply {
            setTitle(title)
            setInfo(info.delayTime, info.loopSize, info.longClickTime)
            actionDescInfo = { time, size, longTime -> dto.longClickInfo = AccessLongClickDTO(time, size, longTime) }
            addRemove(editor(this, dto))
        }
    }

    /** A swipe keeps its duration in longClickInfo.longClickTime. */
    fun addMoveInfoView(viewId: Long, title: String) {
        val dto = find(viewId) ?: return
        val info = dto.longClickInfo ?: return
        AccessMoveInfoView(context).apply {
            setTitle(title)
            setInfo(info.delayTime, info.loopSize, info.longClickTime)
            actionDescInfo = { time, size, moveTime -> dto.longClickInfo = AccessLongClickDTO(time, size, moveTime) }
            addRemove(editor(this, dto))
        }
    }

    fun addIdelInfoView(viewId: Long, title: String) {
        val dto = find(viewId) ?: return
        AccessItemIdelInfoView(context).apply {
            setTitle(title)
            setInfo(dto.idelTime ?: 0L)
            actionDescInfo = { dto.idelTime = it }
            addRemove(editor(this, dto))
        }
    }

    /** Asks before taking all steps off the screen. */
    fun addRemoveAllView() {
        if (service == null) return
        val v = AccessNotificationView(context)
        v.addNotify { clear() }
        v.addRemove { removeWindow(v) }
        addWindow(v, params(touchable = true, full = true))
    }

    // ---------------------------------------------------------------- recording

    /**
     * Covers the screen with view_access_record; the stroke drawn on it becomes a gesture step
     * when the finger lifts. The stop button of view_access_record_stop ends without a step.
     */
    fun startRecord() {
        if (service == null || recordViews.isNotEmpty()) return
        stop()
        val inflater = LayoutInflater.from(context)
        val record: ViewAccessRecordBinding = DataBindingUtil.inflate(inflater, R.layout.view_access_record, null, false)
        val stopBinding: ViewAccessRecordStopBinding = DataBindingUtil.inflate(inflater, R.layout.view_access_record_stop, null, false)
        val points = mutableListOf<CustomGesturePoint>()
        record.rootFrame.setOnTouchListener { _, e ->
            if (e.actionMasked == MotionEvent.ACTION_DOWN) points.clear()
            for (h in 0 until e.historySize) {
                points.add(CustomGesturePoint(e.getHistoricalX(h), e.getHistoricalY(h), e.getHistoricalEventTime(h) - e.downTime))
            }
            points.add(CustomGesturePoint(e.x, e.y, e.eventTime - e.downTime))
            if (e.actionMasked == MotionEvent.ACTION_UP) {
                stopRecord()
                addRecord(points.toMutableList())
            }
            true
        }
        stopBinding.rootContainer.setOnClickListener { stopRecord() }
        recordViews.add(addWindow(record.root, params(touchable = true, full = true)))
        recordViews.add(addWindow(stopBinding.root, params(touchable = true, full = false).apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            y = context.resources.displayMetrics.heightPixels / 10
        }))
    }

    fun stopRecord() {
        recordViews.forEach(::removeWindow)
        recordViews.clear()
    }

    fun addRecord(points: MutableList<CustomGesturePoint>): AccessDTO? {
        val first = points.firstOrNull() ?: return null
        return addStep(AccessType.RECORD_MOVE, listOf(Point(first.x.toInt(), first.y.toInt()))) {
            recordInfo = AccessRecordMoveDTO(id = id, list = points)
        }
    }

    // ---------------------------------------------------------------- storage

    /** Writes the steps on screen as the task (SaveInfoEvent), then posts SaveSuccessEvent. */
    fun save(name: String) {
        val now = System.currentTimeMillis()
        val id = if (taskId == -1L) now else taskId
        val steps = list.sortedBy { it.index }
        steps.forEach { dto ->
            val p = points(dto)
            val click = dto.clickInfo
            val long = dto.longClickInfo ?: AccessLongClickDTO()
            when (dto.type) {
                AccessType.CLICK -> SingleClickDB(id, dto.index, p[0].x, p[0].y, click.loopSize, click.delayTime).save()
                AccessType.DOUBLE_CLICK -> DoubleClickDB(id, dto.index, p[0].x, p[0].y, click.loopSize, click.delayTime).save()
                AccessType.LONG_CLICK ->
                    LongClickDB(id, dto.index, p[0].x, p[0].y, long.loopSize, long.delayTime, long.longClickTime).save()
                AccessType.MOVE ->
                    MoveDB(id, dto.index, p[0].x, p[0].y, p[1].x, p[1].y, long.loopSize, long.delayTime, long.longClickTime).save()
                AccessType.WHILE_CLICK ->
                    WhileClickDB(id, dto.index, p[0].x, p[0].y, p[1].x, p[1].y, click.loopSize, click.delayTime).save()
                AccessType.RECORD_MOVE -> dto.recordInfo?.let {
                    RecordMoveDB(id, dto.index, p[0].x, p[0].y, it.loopSize, it.delayTime, Gson().toJson(it.list)).save()
                }
                AccessType.IDLE -> IdelDB(id, dto.index, p[0].x, p[0].y, dto.idelTime ?: 0L).save()
            }
        }
        if (createTime == 0L) createTime = now
        AccessItemDB(name, id, createTime, now, steps.firstOrNull()?.type ?: 2).save()
        taskId = id
        taskName = name
        BasicUtil.postEvent(SaveSuccessEvent(name))
    }

    /** Puts the saved task on screen in place of the current steps. */
    fun load(viewId: Long) {
        clear()
        newTask()
        val item = LitePal.where("viewId = ?", viewId.toString()).find(AccessItemDB::class.java).firstOrNull() ?: return
        taskId = viewId
        taskName = item.name
        createTime = item.createTIme
        if (service == null) return
        val id = viewId.toString()
        LitePal.where("viewId = ?", id).find(SingleClickDB::class.java).forEach {
            put(AccessType.CLICK, it.index, listOf(Point(it.pointX, it.pointY))) { clickInfo = AccessClickDTO(it.delayTime, it.loopSize) }
        }
        LitePal.where("viewId = ?", id).find(DoubleClickDB::class.java).forEach {
            put(AccessType.DOUBLE_CLICK, it.index, listOf(Point(it.pointX, it.pointY))) { clickInfo = AccessClickDTO(it.delayTime, it.loopSize) }
        }
        LitePal.where("viewId = ?", id).find(LongClickDB::class.java).forEach {
            put(AccessType.LONG_CLICK, it.index, listOf(Point(it.pointX, it.pointY))) {
                longClickInfo = AccessLongClickDTO(it.delayTime, it.loopSize, it.longClickTime)
            }
        }
        LitePal.where("viewId = ?", id).find(MoveDB::class.java).forEach {
            put(AccessType.MOVE, it.index, listOf(Point(it.point1X, it.point1Y), Point(it.point2X, it.point2Y))) {
                longClickInfo = AccessLongClickDTO(it.delayTime, it.loopSize, it.moveTime)
            }
        }
        LitePal.where("viewId = ?", id).find(WhileClickDB::class.java).forEach {
            put(AccessType.WHILE_CLICK, it.index, listOf(Point(it.point1X, it.point1Y), Point(it.point2X, it.point2Y))) {
                clickInfo = AccessClickDTO(it.delayTime, it.loopSize)
            }
        }
        LitePal.where("viewId = ?", id).find(RecordMoveDB::class.java).forEach {
            val points = Gson().fromJson(it.points, Array<CustomGesturePoint>::class.java).toMutableList()
            put(AccessType.RECORD_MOVE, it.index, listOf(Point(it.pointX, it.pointY))) {
                recordInfo = AccessRecordMoveDTO(this.id, it.delayTime, it.loopSize, points)
            }
        }
        LitePal.where("viewId = ?", id).find(IdelDB::class.java).forEach {
            put(AccessType.IDLE, it.index, listOf(Point(it.pointX, it.pointY))) { idelTime = it.idelTime }
        }
        list.sortBy { it.index }
    }

    /** The practice screen's settings become a one-step task, with the floating bar shown. */
    fun sample(e: AccessSampleEvent) {
        if (service == null) return
        clear()
        newTask()
        addStep(e.type) {
            clickInfo = AccessClickDTO(e.delayTime, e.loopSize)
            if (longClickInfo != null) longClickInfo = AccessLongClickDTO(e.delayTime, e.loopSize, e.longClickTime)
        }
        SuspendWindowVM.startAccess()
    }

    // ---------------------------------------------------------------- run

    /**
     * Runs the steps in index order, again and again, until stop(). Each step repeats loopSize
     * times, one start every delayTime ms (never before the gesture is done). The point windows
     * let the gestures through while it runs.
     */
    fun start() {
        val s = service ?: return
        if (job != null) return
        if (list.isEmpty()) {
            toast("请先添加流程")
            return
        }
        val gesture = AccessibilityGesture(s)
        setTouchable(false)
        if (spGetBoolean("UI_CLICK_LINE", false)) {
            pathView = PathOverlayView(s).also { addWindow(it, params(touchable = false, full = true)) }
        }
        isRunning.value = true
        job = scope.launch {
            while (isActive) {
                val steps = list.sortedBy { it.index }
                if (steps.isEmpty()) break
                for (dto in steps) {
                    if (!runStep(gesture, dto)) {
                        toast("手势执行失败")
                        stop()
                        return@launch
                    }
                }
                yield()
            }
            stop()
        }
    }

    fun stop() {
        job?.cancel()
        job = null
        pathView?.let(::removeWindow)
        pathView = null
        if (isRunning.value == true) {
            setTouchable(true)
            isRunning.value = false
        }
    }

    private fun setTouchable(touchable: Boolean) {
        list.forEach { dto ->
            dto.views.filter { it !is MoveLineView }.forEach {
                val wl = it.layoutParams as WindowManager.LayoutParams
                wl.flags = if (touchable) wl.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
                else wl.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                if (it.parent != null) windowManager.updateViewLayout(it, wl)
            }
        }
    }

    private fun jitter(p: Point): Point {
        if (!spGetBoolean(CHECK_RANDOM, false)) return p
        return Point(
            (p.x + Random.nextInt(-RANDOM_SIZE, RANDOM_SIZE + 1)).coerceAtLeast(0),
            (p.y + Random.nextInt(-RANDOM_SIZE, RANDOM_SIZE + 1)).coerceAtLeast(0)
        )
    }

    private suspend fun runStep(gesture: AccessibilityGesture, dto: AccessDTO): Boolean {
        if (dto.type == AccessType.IDLE) {
            delay(dto.idelTime ?: 0L)
            return true
        }
        val (loop, interval) = when (dto.type) {
            AccessType.LONG_CLICK, AccessType.MOVE -> (dto.longClickInfo ?: AccessLongClickDTO()).let { it.loopSize to it.delayTime }
            AccessType.RECORD_MOVE -> (dto.recordInfo ?: AccessRecordMoveDTO()).let { it.loopSize to it.delayTime }
            else -> dto.clickInfo.loopSize to dto.clickInfo.delayTime
        }
        for (i in 0 until loop) {
            val p = points(dto).map(::jitter)
            val path = Path()
            val time: Long
            val strokes = when (dto.type) {
                AccessType.DOUBLE_CLICK -> {
                    time = AccessibilityGesture.CLICK_TIME * 3
                    arrayOf(tap(path, p[0]), tap(path, p[0], AccessibilityGesture.CLICK_TIME * 2))
                }
                AccessType.LONG_CLICK -> {
                    time = dto.longClickInfo?.longClickTime ?: 1000L
                    arrayOf(tap(path, p[0], 0L, time))
                }
                AccessType.MOVE -> {
                    time = dto.longClickInfo?.longClickTime ?: 1000L
                    path.moveTo(p[0].x.toFloat(), p[0].y.toFloat())
                    path.lineTo(p[1].x.toFloat(), p[1].y.toFloat())
                    arrayOf(AccessibilityGesture.line(p[0].x.toFloat(), p[0].y.toFloat(), p[1].x.toFloat(), p[1].y.toFloat(), time))
                }
                AccessType.WHILE_CLICK -> {
                    time = AccessibilityGesture.CLICK_TIME
                    arrayOf(tap(path, p[0]), tap(path, p[1]))
                }
                AccessType.RECORD_MOVE -> {
                    val record = dto.recordInfo?.list ?: return true
                    if (record.isEmpty()) return true
                    val dx = p[0].x - record[0].x
                    val dy = p[0].y - record[0].y
                    time = AccessibilityGesture.recordTime(record)
                    val recordPath = AccessibilityGesture.recordPath(record, dx, dy)
                    path.addPath(recordPath)
                    arrayOf(android.accessibilityservice.GestureDescription.StrokeDescription(recordPath, 0L, time))
                }
                else -> {
                    time = AccessibilityGesture.CLICK_TIME
                    arrayOf(tap(path, p[0]))
                }
            }
            showPath(path, time)
            if (!gesture.perform(*strokes)) return false
            delay((interval - time).coerceAtLeast(0L))
        }
        return true
    }

    private fun tap(path: Path, p: Point, start: Long = 0L, duration: Long = AccessibilityGesture.CLICK_TIME) =
        AccessibilityGesture.tap(p.x.toFloat(), p.y.toFloat(), start, duration).also {
            path.addCircle(p.x.toFloat(), p.y.toFloat(), 10f, Path.Direction.CW)
        }

    /** Draws the gesture over the screen while it runs, when UI_CLICK_LINE is on. */
    private fun showPath(path: Path, time: Long) {
        val v = pathView ?: return
        v.setPath(path, time)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = time
            addUpdateListener { v.setProgress(it.animatedValue as Float) }
        }.start()
    }

    // ---------------------------------------------------------------- floating bar

    /** Wires the buttons of view_suspend. */
    fun bindBar(binding: ViewSuspendBinding, owner: LifecycleOwner, close: () -> Unit) {
        isRunning.observe(owner) { binding.tvStart.text = if (it) "停止" else "开始" }
        listOf(binding.imgStart, binding.tvStart).forEach {
            it.setOnClickListener { if (job == null) start() else stop() }
        }
        binding.llAdd.setOnClickListener { addTypeView() }
        binding.llRecord.setOnClickListener { startRecord() }
        binding.llRemove.setOnClickListener { addRemoveAllView() }
        binding.llHideShow.setOnClickListener { binding.tvShowHide.text = if (switchHide()) "显示" else "隐藏" }
        binding.llSort.setOnClickListener { startAct(TaskAct::class.java) }
        binding.llMore.setOnClickListener { startAct(SettingAct::class.java) }
        binding.llHomeSetting.setOnClickListener {
            val app = binding.root.context
            app.packageManager.getLaunchIntentForPackage(app.packageName)?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                app.startActivity(it)
            }
        }
        binding.llClose.setOnClickListener {
            clear()
            close()
        }
    }
}
