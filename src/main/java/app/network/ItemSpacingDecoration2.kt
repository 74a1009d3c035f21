/*
 * Sets the offsets around each child of a RecyclerView whose entries carry a numeric type. Type
 * 609 entries are spaced as a three-column grid with outer and middle gutters. Type 1717 entries
 * get a 20dp top gap, and other types get no offsets. The adapter position indexes the shared
 * items list, so that list must match the adapter's contents.
 */
package app.network

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration2 (
    private val items: ArrayList<TypedValue2>,
    private val spacing: Int = 8, // 8px
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A detached or pending view reports NO_POSITION (-1), so the guard keeps items from being
        // read with that index.
        if(position != RecyclerView.NO_POSITION) {
            val item = items[position]
            when(item.type) {
                // 스토어 아이템 (3열 그리드)
                609 -> {
                    // Type 609 entries must hold a StoreItem2, or this cast throws
                    // ClassCastException.
                    val storeItem = item.obj as StoreItem2
                    // goodsIndex is 1-based: 1, 4 and 7 give column 0, 5 gives column 1, and 6
                    // gives column 2.
                    val col = (storeItem.goodsIndex - 1) % 3
                    // Only the first row (goodsIndex 1 to 3) uses the raw spacing in pixels; every
                    // later row is separated by 16dp.
                    when(storeItem.goodsIndex) {
                        in 1..3 -> {
                            outRect.top = spacing
                        }
                        else -> {
                            outRect.top = AppUtils.dpToPx(16)
                        }
                    }

                    // The outer columns take 16dp on their outer edge, and the middle column takes
                    // 8dp on each side.
                    when(col) {
                        0 -> {
                            outRect.left = AppUtils.dpToPx(16)
                            outRect.right = 0
                        }
                        1 -> {
                            outRect.left = AppUtils.dpToPx(8)
                            outRect.right = AppUtils.dpToPx(8)
                        }
                        else -> {
                            outRect.left = 0
                            outRect.right = AppUtils.dpToPx(16)
                        }
                    }
                }

                1717 -> {
                    outRect.top = AppUtils.dpToPx(20)
                }
            }


        }
    }
}
