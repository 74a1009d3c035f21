/*
 * Spreads a fixed spacing across grid columns so neighbouring items sit itemSpacing apart, adding
 * itemTopSpacing above every row after the first.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemDecorationSimple(private val spanCount: Int, private val itemSpacing: Int, private val itemTopSpacing: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Falls back to the layout position while the adapter position is unknown.
        val position = parent.getChildAdapterPosition(view).let { if (it == RecyclerView.NO_POSITION) parent.getChildLayoutPosition(view) else it }
        val column = position % spanCount

        // With spanCount 3 and spacing 30, columns get left/right 0/20, 10/10 and 20/0.
        outRect.left = itemSpacing * column / spanCount
        outRect.right = itemSpacing - (column + 1) * itemSpacing / spanCount

        if (position >= spanCount) {
            //first row does not include itemTopSpacing
            outRect.top = itemTopSpacing
        }
    }
}
