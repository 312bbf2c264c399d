package com.tordatix.base.view.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal layout manager whose row can wrap around: with looping on, the first item
 * follows the last one in both scroll directions.
 */
class LooperLayoutManager : RecyclerView.LayoutManager() {

    private var looperEnable = true

    /** Set: each layout starts again from the first item; unset: it keeps the current first item. */
    private var needSort = true

    fun setLooperEnable(looperEnable: Boolean) {
        this.looperEnable = looperEnable
    }

    fun setNeedSort(needSort: Boolean) {
        this.needSort = needSort
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // With no items, every view is recycled, so no stale children stay on screen.
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        // The pre-layout pass is skipped, so there are no predictive item animations.
        if (state.isPreLayout) return
        var position = 0
        var left = paddingLeft
        val first = getChildAt(0)
        // The first child's position is checked against itemCount because the data may have shrunk
        // since that child was laid out.
        if (!needSort && first != null && getPosition(first) < itemCount) {
            position = getPosition(first)
            left = getDecoratedLeft(first)
        }
        // The first child must be read before this line, because afterwards there are no attached
        // children.
        detachAndScrapAttachedViews(recycler)
        // This fills up to the right padding edge. For example, with width 1080, no padding and
        // items 300 wide, items go at 0, 300, 600 and 900, and the last one runs past the edge.
        while (left < width - paddingRight) {
            if (position >= itemCount) {
                if (!looperEnable) break
                position = 0
            }
            val itemWidth = addItem(recycler, position++, left, -1)
            // A zero-width item would never advance left, so the loop stops.
            if (itemWidth <= 0) break
            left += itemWidth
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || dx == 0) return 0
        // A positive dx moves the content left, and a negative dx moves it right.
        val travel = fill(dx, recycler)
        if (travel == 0) return 0
        offsetChildrenHorizontal(-travel)
        // The loop runs backwards because removing a child shifts the indexes of the children
        // after it.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i) ?: continue
            // Only children that are fully past the padding edge on the side being left are
            // recycled.
            if (travel > 0 && getDecoratedRight(child) < paddingLeft ||
                travel < 0 && getDecoratedLeft(child) > width - paddingRight
            ) {
                removeAndRecycleView(child, recycler)
            }
        }
        return travel
    }

    /** Adds items on the side the content moves away from; answers how far it may move. */
    private fun fill(dx: Int, recycler: RecyclerView.Recycler): Int {
        while (true) {
            if (dx > 0) {
                val last = getChildAt(childCount - 1) ?: return 0
                val right = getDecoratedRight(last)
                // There is enough room once the last item's right edge, after the move, still
                // reaches the right padding edge.
                if (right - dx >= width - paddingRight) return dx
                var next = getPosition(last) + 1
                if (next >= itemCount) {
                    // Without looping, the scroll is cut to what is left. For example, a right
                    // edge at 1200 with an edge at 1080 allows 120.
                    if (!looperEnable) return maxOf(0, right - (width - paddingRight))
                    next = 0
                }
                // A zero-width item would loop forever, so scrolling stops.
                if (addItem(recycler, next, right, -1) <= 0) return 0
            } else {
                val first = getChildAt(0) ?: return 0
                val left = getDecoratedLeft(first)
                if (left - dx <= paddingLeft) return dx
                var previous = getPosition(first) - 1
                if (previous < 0) {
                    if (!looperEnable) return minOf(0, left - paddingLeft)
                    previous = itemCount - 1
                }
                // Index 0 puts the new view first, so getChildAt(0) stays the leftmost child.
                val view = measured(recycler, previous, 0)
                val itemWidth = getDecoratedMeasuredWidth(view)
                layoutDecorated(view, left - itemWidth, paddingTop, left, paddingTop + getDecoratedMeasuredHeight(view))
                // The view is laid out before the check, so a zero-width item stays attached when
                // scrolling stops.
                if (itemWidth <= 0) return 0
            }
        }
    }

    /** Lays the item out from left and answers its width. */
    private fun addItem(recycler: RecyclerView.Recycler, position: Int, left: Int, index: Int): Int {
        val view = measured(recycler, position, index)
        val itemWidth = getDecoratedMeasuredWidth(view)
        layoutDecorated(view, left, paddingTop, left + itemWidth, paddingTop + getDecoratedMeasuredHeight(view))
        return itemWidth
    }

    private fun measured(recycler: RecyclerView.Recycler, position: Int, index: Int): View {
        val view = recycler.getViewForPosition(position)
        addView(view, index)
        measureChildWithMargins(view, 0, 0)
        return view
    }
}
