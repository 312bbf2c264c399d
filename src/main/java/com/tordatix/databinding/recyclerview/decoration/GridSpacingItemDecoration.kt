package com.tordatix.databinding.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spacing px between the columns and between the rows of a grid of spanCount columns,
 * none at the outer edges; every column keeps the same width.
 */
class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each column gives up spacing * (spanCount - 1) / spanCount in all. With 3 columns and 30
        // px, left/right are 0/20, 10/10 and 20/0.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Only rows after the first get top spacing. Positions map to columns one item per span.
        if (position >= spanCount) {
            outRect.top = spacing
        }
    }
}
