package app.network

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.adapter.SomeLensSearchResultAdapter

/**
 * Grid scroll listener that asks the fragment to fetch more results when the base
 * FetchOnScrollListener calls onFetch.
 */
class PagingScrollListener(
    private val owner: SomeLensSearchResultFragment,
    adapter: SomeLensSearchResultAdapter,
    manager: GridLayoutManager
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // Skips the fetch while a load is running, so repeated scroll events don't start
        // overlapping fetches.
        if (!owner.model.isLoadingMore) {
            owner.fetch()
        }
    }
}
