/*
 * Keeps the benchmark card's selected metric in step with its horizontal list. When a swipe
 * settles, the first visible position is written back into the shared RatingSummaryState and
 * passed to the view holder, which moves the chart highlight and label selection to match.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.RatingSummaryState

class BenchMarkScrollListener(
    private val result: RatingSummaryState,
    private val
    holder: DomeSalesResearchBenchMarkViewHolder
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state is handled, so positions during a fling are ignored. Swipes are not
        // logged.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Takes the first visible item, which can be partly on screen. The cast relies on the
            // LinearLayoutManager set in initBinding.
            val firstCompleteVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            result.currentPosition = firstCompleteVisibleItemPosition
            holder.selectCircleRadarChartPosition(
                position = firstCompleteVisibleItemPosition,
                withoutAnimation = false,
                itemTotalCount = result.content.items.size,
                needLog = false
            )
        }
    }

}
