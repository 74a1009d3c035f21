/*
 * Hides categoryView while the grid's first visible item sits above the adapter's categories row,
 * and shows it once that row or any later item is first visible.
 */
package app.network

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.adapter.SomeLensSearchResultAdapter

class CategoryVisibilityScrollListener(private val categoryView: View) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        (recyclerView.adapter as? SomeLensSearchResultAdapter)?.let { adapter ->
            val ignoredPosition = adapter.getCategoriesPosition()
            // With no categories row the view keeps its current visibility; otherwise, with the
            // row at 4, first visible 2 gives INVISIBLE and first visible 4 gives VISIBLE.
            if (ignoredPosition == RecyclerView.NO_POSITION) {
                return
            }

            (recyclerView.layoutManager as? GridLayoutManager)?.let { layoutManager ->
                categoryView.visibility = if (layoutManager.findFirstVisibleItemPosition() < ignoredPosition) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
