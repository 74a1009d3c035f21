/*
 * Shows or hides a keyword bar as a RecyclerView scrolls by comparing the grid's first visible
 * position with the bar position the adapter reports.
 */
package app.network

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.feature.some.trend.presentation.adapter.SomeTrendAdapter

class KeywordBarScrollListener(
    private val keywordBar: View,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With any other adapter or layout manager, the bar's visibility is left as it was.
        val adapter = recyclerView.adapter as? SomeTrendAdapter ?: return
        val itemPos = adapter.getRaisingKeywordBarPosition()
        // A position of -1 also leaves visibility unchanged.
        if (itemPos == -1) {
            return
        }

        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        // With the bar at position 5, a first visible item of 3 gives INVISIBLE, and 5 or more
        // gives VISIBLE.
        val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()

        // Keep the bar hidden until the list has scrolled down to its position
        keywordBar.visibility = if (firstVisibleItemPos < itemPos) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }
}
