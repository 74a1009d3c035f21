/*
 * Sets goods grid spacing like CommonGoodsItemDecoration. Instead of subtracting a count of
 * leading rows, it takes each card's place from the goodsIndex in its StoreItem2 payload.
 * getItemOffsets looks up the entry in items by adapter position. Type 608 then gets two-column
 * insets and type 609 gets three-column insets, while other types leave outRect as given.
 * goodsIndex counts from 1, so it is shifted down by one before the modulo.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.StoreItem2
import app.network.TypedValue2
import app.dpToPx

class CommonGoodsItemDecorationV2(
    private val items: ArrayList<TypedValue2>,
    private val spanCount: Int,
    private val firstMarginDp: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }
            ?.let { adapterPosition ->
                val item = items[adapterPosition]

                if (item.type == 608) {
                    //2컬럼
                    val goodsIndex = (item.obj as StoreItem2).goodsIndex

                    outRect.top = 18.dpToPx()
                    // This check counts goodsIndex from 1, as the column checks do; with
                    // spanCount 2, goodsIndex 1 and 2 make up the first row.
                    if (goodsIndex in 1..spanCount) {
                        outRect.top = firstMarginDp.dpToPx()
                    }

                    // With spanCount 2, goodsIndex 3 gives (3 - 1) % 2 = 0, the left column, and
                    // goodsIndex 4 gives 1, the right column.
                    if ((goodsIndex - 1) % spanCount == 0) { //아이템이 2줄에서 왼쪽에 있는거임
                        outRect.left = 16.dpToPx()
                        outRect.right = 5.dpToPx()
                    } else {
                        outRect.left = 5.dpToPx()
                        outRect.right = 16.dpToPx()
                    }
                } else if (item.type == 609) {
                    //3컬럼
                    val goodsIndex = (item.obj as StoreItem2).goodsIndex

                    // With spanCount 3, goodsIndex 1, 2 and 3 map to columns 0, 1 and 2, and
                    // goodsIndex 4 wraps back to 0. A goodsIndex of 0 gives -1, because Kotlin's %
                    // keeps the sign, so it lands in the else branch.
                    val column = (goodsIndex - 1) % spanCount
                    outRect.top = 18.dpToPx()

                    if (goodsIndex in 1..spanCount) {
                        outRect.top = firstMarginDp.dpToPx()
                    }

                    // Outer edges get 16dp and the middle column gets 8dp on each side.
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
