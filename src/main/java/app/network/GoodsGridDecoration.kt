/*
 * Adds spacing around type-609 goods cells laid out three per row in a RecyclerView, looking up
 * each view's adapter position in the items list, so that list must be indexed like the adapter.
 * The outer columns get a 16dp edge gap, the middle column gets 8dp on each side, and rows after
 * the first get an 18dp top gap.
 */
package app.network

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GoodsGridDecoration(private val items: ArrayList<TypedValue2>) : RecyclerView.ItemDecoration() {
    private val columns = 3
    private val edgeSpacing = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) return

        val item = items[pos]
        // only the goods item view type gets grid spacing
        if (item.type != 609) return

        val goods = item.obj as StoreItem2
        val index = goods.goodsIndex
        // goodsIndex counts from 1. Indices 1–3 form the first row with no top gap. Index 5 gives
        // col 1, the middle column. Index 0 gives -1 and falls to the right-column branch.
        val col = (index - 1) % columns

        if (index <= 0 || index > columns) {
            outRect.top = AppUtils.dpToPx(18)
        } else {
            outRect.top = 0
        }
        outRect.bottom = 0
        when (col) {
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
}
