/*
 * Shares itemSpacing across columns so each cell gives up the same total horizontal width,
 * treating every item as taking one span. Every item after the first row also gets itemTopSpacing
 * above it.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 사용 방법
 *   binding.recyclerview.addItemDecoration(GridItemDecorationSimple(3, 8, topMarginInPx))
 */

class GridItemDecorationSimple(
    private val spanCount: Int,
    private val itemSpacing: Int,
    private val itemTopSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // When the adapter position is unavailable, the layout position is used instead, so a
        // child that is being removed still gets its column.
        val position = parent.getChildAdapterPosition(view).let { if (it == RecyclerView.NO_POSITION) parent.getChildLayoutPosition(view) else it }
        val column = position % spanCount

        // Example with spanCount 3 and spacing 8 (integer division): column 0 gets 0 and 6, column
        // 1 gets 2 and 3, column 2 gets 5 and 0, so every gap is 6 + 2 = 8 or 3 + 5 = 8.
        outRect.left = itemSpacing * column / spanCount
        outRect.right = itemSpacing - (column + 1) * itemSpacing / spanCount

        if (position >= spanCount) {
            outRect.top = itemTopSpacing
        }
    }

}
