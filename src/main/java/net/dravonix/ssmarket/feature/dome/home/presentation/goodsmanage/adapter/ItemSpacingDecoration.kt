/*
 * Sets the spacing around goods rows from each row's adapter position and view type, treating
 * positions 0 and 1 as the filter bar and count row and giving them no offsets.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.network.AppUtils
import app.network.ViewMode

class ItemSpacingDecoration internal constructor() : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position < 2) return

        val viewType = parent.adapter?.getItemViewType(position) ?: return

        if (viewType == ViewMode.GRID.type) {
            // Goods start at position 2, so (position - 2) % 3 gives the column in a three-column
            // grid: 0 is the left column, 2 the right, 1 the middle. Example: position 7 gives 5 %
            // 3 = 2, the right column.
            when ((position - 2) % 3) {
                0 -> {
                    rect.left = AppUtils.dpToPx(16)
                    rect.right = AppUtils.dpToPx(0)
                }
                2 -> {
                    rect.left = AppUtils.dpToPx(0)
                    rect.right = AppUtils.dpToPx(16)
                }
                else -> {
                    rect.left = AppUtils.dpToPx(6)
                    rect.right = AppUtils.dpToPx(6)
                }
            }
            rect.bottom = AppUtils.dpToPx(7)
            // Only position 2 gets an 8dp top; every other grid row gets 7dp.
            if (position == 2) {
                rect.top = AppUtils.dpToPx(8)
            } else {
                rect.top = AppUtils.dpToPx(7)
            }
        } else if (viewType == ViewMode.LIST.type) {
            rect.left = AppUtils.dpToPx(16)
            rect.right = AppUtils.dpToPx(16)
            rect.bottom = AppUtils.dpToPx(8)
            rect.top = AppUtils.dpToPx(8)
        }
    }
}
