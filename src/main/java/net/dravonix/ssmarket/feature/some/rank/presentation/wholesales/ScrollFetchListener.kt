/*
 * Scroll listener for the wholesales ranking list that asks the fragment to fetch more data
 * whenever the base listener calls onFetch and no load is already running.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.adapter.SomeRankWholesalesRecyclerAdapter

class ScrollFetchListener internal constructor(
        manager: LinearLayoutManager,
        private val fragment: SomeRankWholesalesFragment,
        adapter: SomeRankWholesalesRecyclerAdapter
) : FetchOnScrollListener(adapter, manager) {

    override fun onFetch() {
        // Returning while loading stops repeated scroll callbacks from starting overlapping
        // fetches.
        if (fragment.uiState.isLoading) {
            return
        }

        fragment.fetch()
    }
}
