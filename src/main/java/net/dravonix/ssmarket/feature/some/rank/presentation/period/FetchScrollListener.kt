/*
 * Requests the next page when the base grid scroll listener signals a fetch, checking the
 * fragment's view model first.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.rank.presentation.period.adapter.SomeRankPeriodRecyclerAdapter

class FetchScrollListener internal constructor(
    lm: GridLayoutManager,
    private val fragment: SomeRankPeriodFragment,
    adapter: SomeRankPeriodRecyclerAdapter
) : FetchOnScrollListener(adapter, lm) {
    override fun onFetch() {
        // Skipping while a load is running keeps repeated scroll callbacks from starting
        // overlapping fetches.
        if (fragment.viewModel.isLoading()) return
        fragment.fetch()
    }
}
