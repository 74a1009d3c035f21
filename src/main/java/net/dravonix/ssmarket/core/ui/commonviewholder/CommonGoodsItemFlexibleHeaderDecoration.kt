/*
 * Sets the spacing of brand-ad goods cells (item type 609) in a grid RecyclerView. Each child's
 * adapter position is looked up in the shared items list, and the adapter says whether a top view
 * sits above the first row. Other item types get no offsets from this decoration.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import x.BrandAdGoodsItem
import x.RecyclerItem

/**
 * 그리드 상품 아이템의 열 위치에 따라 여백 적용
 */
class CommonGoodsItemFlexibleHeaderDecoration(
    private val adapter: CommonGoodsRecyclerAdapter,
    private val items: ArrayList<RecyclerItem>,
    private val spanCount: Int,
    private val firstRowTopMarginDp: Int = 16
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Children that have no adapter position, such as views being removed, are skipped and
        // keep their current offsets.
        parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
            val currentItem = items[position]

            if (currentItem.type == 609) {
                val brandAdGoodsItem = currentItem.obj as BrandAdGoodsItem

                // goodsIndex counts from 1, so it is shifted to 0 before the row and column are
                // found. For example, with spanCount 3, goodsIndex 5 gives index 4, which is
                // column 1 in the second row.
                val index = brandAdGoodsItem.goodsIndex - 1
                val borderIndex = index % spanCount

                // top
                if (index in 0 until spanCount) {
                    // Only the first row gets the configurable top margin, and only when the
                    // adapter has no top view. Later rows get a fixed 18dp gap.
                    if (!adapter.isTopViewExist()) {
                        outRect.top = getDpToPx(firstRowTopMarginDp)
                    } else {
                        outRect.top = 0
                    }
                } else {
                    outRect.top = getDpToPx(18)
                }

                // bottom
                outRect.bottom = 0

                // left & right
                when (borderIndex) {
                    // Column 0 gets 16dp on the outer left edge only.
                    0 -> {
                        outRect.left = getDpToPx(16)
                        outRect.right = 0
                    }
                    // Column 1 is inset by 8dp on both sides.
                    1 -> {
                        outRect.left = getDpToPx(8)
                        outRect.right = getDpToPx(8)
                    }
                    else -> {
                        // Every column from 2 upward gets 16dp on the right edge only.
                        outRect.left = 0
                        outRect.right = getDpToPx(16)
                    }
                }
            }
        }
    }
}
