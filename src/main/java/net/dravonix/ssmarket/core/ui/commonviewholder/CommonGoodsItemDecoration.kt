/*
 * Sets spacing around goods cards in a RecyclerView grid, based on each entry's type in the shared
 * items list. getItemOffsets maps the child's adapter position back into items and subtracts
 * staticViewCount to get a grid index. It then takes the column as that index modulo spanCount.
 * Type 608 gets a left/right pair of insets, types in setOf3Column get left/middle/right insets,
 * and any other type leaves outRect as passed in. items must match the adapter's contents at
 * layout time, because the adapter position indexes it directly.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.TypedValue2
import app.dpToPx

/**
 * staticViewCount is the number of entries ahead of the goods in items. firstMarginDp replaces the
 * usual 18dp top inset for the first row only.
 */
class CommonGoodsItemDecoration(
    private val items: ArrayList<TypedValue2>,
    private val staticViewCount: Int,
    private val spanCount: Int,
    private val firstMarginDp: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Every type listed here gets the three-column spacing.
     */
    val setOf3Column = setOf(609, 635, 637)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view without an adapter position is skipped and gets no offsets.
        parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }
            ?.let { adapterPosition ->
                val item = items[adapterPosition]

                if (item.type == 608) {
                    //2컬럼
                    val index = adapterPosition - staticViewCount // staticHeader & staticFooter 를 제외한 인덱스

                    // Example: with staticViewCount 1 and spanCount 2, adapter position 4 gives
                    // index 3 and column 1.
                    val column = index % spanCount
                    outRect.top = 18.dpToPx()

                    // Only the first spanCount grid items take firstMarginDp as their top inset;
                    // with the default 0 that row has no top gap.
                    if (index in 0 until spanCount) { // 첫 째줄 goods -> decoration top 설정 한다
                        outRect.top = firstMarginDp.dpToPx()
                    }

                    outRect.bottom = 0

                    // Column 0 gets the 16dp outer inset on its left; every other column is
                    // treated as the right edge.
                    if (column == 0) { //아이템이 2줄에서 왼쪽에 있는거임
                        outRect.left = 16.dpToPx()
                        outRect.right = 5.dpToPx()
                    } else {
                        outRect.left = 5.dpToPx()
                        outRect.right = 16.dpToPx()
                    }
                } else if (setOf3Column.contains(item.type)) {
                    val index = adapterPosition - staticViewCount // staticHeader & staticFooter 를 제외한 인덱스

                    val column = index % spanCount
                    outRect.top = 18.dpToPx()

                    if (index in 0 until spanCount) { // 첫 째줄 goods -> decoration top 설정 한다
                        outRect.top = firstMarginDp.dpToPx()
                    }

                    outRect.bottom = 0

                    // With spanCount 3 and index 5, the column is 2, so the else branch sets left
                    // 0 and right 16dp.
                    when (column) {
                        0 -> { //아이템이 3줄에서 맨 왼쪽에 있는거임
                            outRect.left = 16.dpToPx()
                            outRect.right = 0
                        }

                        1 -> {
                            outRect.left = 8.dpToPx()
                            outRect.right = 8.dpToPx()
                        }

                        else -> { //아이템이 3줄에서 맨 오른쪽에 있는거임
                            outRect.left = 0
                            outRect.right = 16.dpToPx()
                        }
                    }
                }
            }
    }
}
