/*
 * A grid scroll listener that asks the fragment to fetch more items whenever the base class calls
 * onFetch.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.adapter.SomeHomePageDetailsAdapter

class PaginationScrollListener internal constructor(
    private var fragment: SomeHomePageDetailsFragment,
    adapter: SomeHomePageDetailsAdapter,
    manager: GridLayoutManager
) :
    FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // Skips the request while the view model reports a load in progress, so repeated scroll
        // events don't start overlapping fetches.
        if (fragment.viewModel().isLoading) {
            return
        }
        fragment.fetch()
    }
}
