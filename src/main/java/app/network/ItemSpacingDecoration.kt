/*
 * Adds a fixed gap to the right of each item in a horizontal list. The rightmost item gets no gap:
 * the last adapter position in left-to-right layouts and position 0 in right-to-left layouts.
 */
package app.network

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration internal constructor(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val position = parent.getChildAdapterPosition(view)
        val isLast = position == state.itemCount - 1
        // No spacing after the item that ends the row on the right side
        if ((isLast && !isRtl) || (position == 0 && isRtl)) {
            rect.set(0, 0, 0, 0)
        } else {
            rect.set(0, 0, spacing, 0)
        }
    }
}
