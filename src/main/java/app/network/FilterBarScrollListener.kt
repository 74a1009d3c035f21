/*
 * Scroll listener that hides a floating filter bar while the grid's first visible item is above
 * the adapter's filter bar position, and shows it once that position reaches the top.
 */
package app.network

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.adapter.GoodsResultAdapter

class FilterBarScrollListener(private val filterBar: View) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.adapter as? GoodsResultAdapter)?.run {
            // -1 is handled as unset: the method returns and leaves the bar's visibility
            // unchanged.
            if (filterBarPosition == -1) {
                return
            }

            (recyclerView.layoutManager as? GridLayoutManager)?.let { LayoutManagerValidation ->
                filterBar.visibility = if (LayoutManagerValidation.findFirstVisibleItemPosition() < filterBarPosition)
                    View.INVISIBLE
                else
                    View.VISIBLE
            }
        }
    }
}
