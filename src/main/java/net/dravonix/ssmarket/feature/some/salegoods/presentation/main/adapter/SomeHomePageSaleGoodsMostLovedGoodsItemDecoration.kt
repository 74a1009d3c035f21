/*
 * Adds 8dp to the right of each item except the last, so there is space between items but none
 * after the final one.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.network.AppUtils

internal class SomeHomePageSaleGoodsMostLovedGoodsItemDecoration internal constructor() :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The last adapter position is state.itemCount - 1; with 5 items, positions 0 to 3 get the
        // offset and position 4 does not.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            val horizontalOffsetPx = AppUtils.dpToPx(8)
            outRect.right = horizontalOffsetPx
        }
    }

}
