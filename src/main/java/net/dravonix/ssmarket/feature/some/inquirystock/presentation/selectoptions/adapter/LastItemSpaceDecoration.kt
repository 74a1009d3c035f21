/*
 * Adds 52 dp of bottom space under the adapter's final row, and only when the banner flag given at
 * construction is true. Otherwise the offsets stay as the base class sets them.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.StringResources2

class LastItemSpaceDecoration(
    private val isBannerVisible: Boolean,
    private val adapter: SomeSelectOptionsInquiryStockAdapter
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (isBannerVisible) {
            val position = parent.getChildAdapterPosition(view)
            // An empty list has lastIndex -1, which equals NO_POSITION. The first check therefore
            // keeps a detached view from getting the gap.
            if (position != RecyclerView.NO_POSITION && position == adapter.dataOfItems.lastIndex) {
                outRect.bottom = StringResources2.dpToPx(52)
            }
        }
    }
}
