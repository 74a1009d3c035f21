package common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.AppUtils
import x.RecyclerItem

/**
 * The search menu's rank list: rank rows (603) and their footers (610) sit 16dp in from both
 * sides; the title row spans the width. `items` lines up index-for-index with adapter positions.
 */
class RankItemDecoration(private val items: ArrayList<RecyclerItem>) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION || pos >= items.size) return
        if (items[pos].viewType == 603 || items[pos].viewType == 610) {
            outRect.left = AppUtils.dpToPx(16)
            outRect.right = AppUtils.dpToPx(16)
        }
    }
}
