/*
 * Adds a fixed 8dp right-hand gap between neighbouring cards in a horizontal list, leaving the
 * last card flush with the end.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx

/** 가로 리사이클러 뷰의 아이텀들 간의 간격을 주기 위한 ItemDecoration 클래스 */
class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    /**
     * With 5 items, positions 0–3 get the gap and position 4 does not. A view that has no adapter
     * position returns -1, which is below the limit, so it also gets the gap.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.right = DECORATION.getDpToPx()
        }
    }

    companion object {
        private const val DECORATION = 8
    }
}
