/*
 * Loads another page when FetchOnScrollListener signals that the grid has scrolled far enough.
 * Both reading the view model and requesting data go through the fragment's static dispatch entry
 * point, keyed by the fragment's identity hash.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.rank.presentation.adapter.SomeRankRecyclerAdapter

class SomeRankFetchScrollListener(
    manager: GridLayoutManager,
    private val fragment: SomeRankFragment,
    adapter: SomeRankRecyclerAdapter,
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // Resolves the fragment's view model
        val viewModel = SomeRankFragment.dispatch(
            arrayOf<Any?>(fragment), 1885208475, -1885208468, System.identityHashCode(fragment)
        ) as SomeRankViewModel
        // Returns early while a load is already running, so a burst of scroll events does not
        // start duplicate page requests.
        if (viewModel.isLoading) return

        // Requests the next page
        SomeRankFragment.dispatch(
            arrayOf<Any?>(fragment), -1422603024, 1422603027, System.identityHashCode(fragment)
        )
    }
}
