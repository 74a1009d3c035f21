/*
 * Gives every item, the last one included, 20dp below and 8dp to its right; position and item
 * count are not used.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.network.AppUtils

internal class SomeHomePageSaleGoodsSaleRatioGoodsItemDecoration internal constructor() :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.bottom = AppUtils.dpToPx(20)
        val horizontalOffsetPx = AppUtils.dpToPx(8)
        outRect.right = horizontalOffsetPx
    }

}
